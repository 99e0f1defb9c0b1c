/*
 * Builds the list of system notification conversations for a tab without any network or database
 * access. The type selects which system users appear, each one is turned into a ConversationModel,
 * and the list is published with postValue.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.ConversationModel;
import com.im.rangrang.model.SysUserEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：通知页面
 */
public class MessageViewModel extends BaseViewModel<BaseView> {

    public MutableLiveData<List<ConversationModel>> msgList = new MutableLiveData<>();

    public void conversationListForPage(int type) {
        List<ConversationModel> modelList = new ArrayList<>();
        // Type 0 yields all four entries, type 3 yields comment, like and follow, and type 4
        // yields complaint only. Any other value posts an empty list.
        switch (type) {
            case 0://全部
                modelList.add(getConversationModel(SysUserEnum.Comment));
                modelList.add(getConversationModel(SysUserEnum.Like));
                modelList.add(getConversationModel(SysUserEnum.Follow));
                modelList.add(getConversationModel(SysUserEnum.Complain));
                break;
            case 3:
                modelList.add(getConversationModel(SysUserEnum.Comment));
                modelList.add(getConversationModel(SysUserEnum.Like));
                modelList.add(getConversationModel(SysUserEnum.Follow));
                break;
            case 4:
                modelList.add(getConversationModel(SysUserEnum.Complain));
                break;
        }
        msgList.postValue(modelList);
    }

    /**
     * Copies the enum's id as a string target id, along with its name and avatar.
     */
    private ConversationModel getConversationModel(SysUserEnum sysUser) {
        ConversationModel convModel = new ConversationModel();
        convModel.setTargetId(String.valueOf(sysUser.id));
        convModel.setName(sysUser.userName);
        convModel.setAvatar(sysUser.avatar);
        return convModel;
    }






}
