/*
 * User profile that data binding can observe. Helpers turn raw fields and status codes into view
 * values: a display code, follow state, whether the account counts as empty, person or company
 * type, and a display name.
 */
package com.im.rangrang.model.db;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ProfileModel extends BaseObservable {

    public long userId;
    @Bindable
    public String nickname;
    public String avatar;
    public String userNo;
    public String profile;
    public String corpName;
    public int momentNum;// 动态数量
    public int receivedLikeNum;
    public int fanNum;
    public int userType;  // 1 个人，2 企业
    public int followNum; // 关注数目
    public boolean agreeMomentNorm; //是否同意过朋友圈规范

    public String getCode() {
        // A null userNo gives the prefix followed by the text null, through Java string
        // concatenation.
        return "让让号：" + userNo;
    }

    public boolean searchDraftHelper;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        // Only this setter tells bound views to refresh; writing the public nickname field
        // directly changes the value without notice.
        this.nickname = nickname;
        notifyPropertyChanged(12);
    }

    public boolean followFanVisible;
    public int followEachStatus;  //1关注 2，被关注 3互相关注
    public boolean disableFlag;
    public long followTime;
    public int blackRosterEachStatus;// 个人屏蔽的状态;
    public boolean intelligentPush;  // 智能推荐
    public int userInvalidateStatus;  //1 有效用户 2注销用户 3账号已彻底删除
    public String mobile;
    public String userRemark;

    public boolean isFollowed() {
        // Status 2, followed by the other user only, returns false.
        return followEachStatus == 1 || followEachStatus == 3;
    }

    public long getUid() {
        return userId;
    }

    public boolean emptyModel() {
        // Disabled or cancelled (status 2) accounts count as empty; status 3 on its own does not.
        return disableFlag || userInvalidateStatus == 2;
    }

    public boolean isPerson() {
        return userType == 1;
    }

    public boolean isCompany() {
        return userType == 2;
   }

   public String getShowName() {
        // A non-empty remark wins, then the nickname. A null nickname becomes an empty string, so
        // the result is never null.
        if(!TextUtils.isEmpty(userRemark))return userRemark;
        return nickname==null?"":nickname;
   }

}
