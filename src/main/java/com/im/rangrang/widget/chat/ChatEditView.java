/*
 * A chat input bar made of an EditText, an emoji panel laid out below it, an image-picker button
 * and a send button. A three-state status (closed, keyboard, emoji) is driven both by button
 * clicks and by Keyboard4Utils height callbacks. The panel's bottom margin is moved so the panel
 * fills the space the keyboard uses, and panelChangeListener is told each time the layout shifts.
 * The real keyboard height is stored in MMKV and sizes the panel on the next launch. Typed text
 * and picked images leave through OnSendMsgListener, and comment mode changes the hint, the length
 * limit and the visible buttons.
 */
package com.im.rangrang.widget.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.im.rangrang.R;
import com.im.rangrang.adapter.EmojiAdapter;
import com.im.rangrang.databinding.ViewChatEditBinding;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.FileUtil;
import sdt.library.common.util.Keyboard4Utils;
import sdt.library.common.util.MyTextWatcher;

public class ChatEditView extends LinearLayout implements View.OnClickListener, Keyboard4Utils.KeyboardHeightListener, OnItemClickListener, SelectImgBottomSheet.OnSelectListener {
    private OnSendMsgListener onSendMsgListener;
    private Context mContext;
    private ViewChatEditBinding mBinding;
    private SelectImgBottomSheet imgSheet;
    private EmojiAdapter emojiAdapter;
    /**
     * Holds one of the three STATUS_ constants. It is changed through updateStatus by clicks and
     * by keyboard callbacks, and each button reads it to decide what to do.
     */
    public int status = STATUS_CLOSE;
    private int keyboardHeight;
    /**
     * Set by onKeyboardHeightChanged when the reported height differs from the last one.
     * onKeyboardChangeEnd reads it to decide whether to relayout and persist.
     */
    private boolean hasChanged;
    public final static int STATUS_CLOSE = 0, STATUS_KEYBOARD = 1, STATUS_EMOJI = 2;
    private LinearLayout.LayoutParams panelLp;
    private Context camContext;
    /**
     * Keyboard height stored under KEYBOARD_HEIGHT, or 0 when none has been saved yet.
     */
    private int savedKeyboardHeight;
    private static final int TYPE_CONVERSATION = 0;
    private static final int TYPE_COMMENT = 1;
    private int mType = TYPE_CONVERSATION;//=0代表聊天，=1代表评论

    public ChatEditView(Context context) {
        super(context);
    }

    public ChatEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        inflate(context, R.layout.view_chat_edit, this);
        mBinding = ViewChatEditBinding.bind(this);
        panelLp = (LayoutParams) mBinding.emojiPanel.getLayoutParams();
        savedKeyboardHeight = MMKVUtil.getInt("KEYBOARD_HEIGHT");
        // The panel takes the last measured keyboard height, so swapping keyboard and emoji keeps
        // the bar at the same height. The dimension is the fallback before any keyboard has been
        // measured.
        panelLp.height = savedKeyboardHeight == 0 ? getResources().getDimensionPixelOffset(R.dimen.emoji_panel_height) : savedKeyboardHeight;
        // A negative bottom margin equal to the height pushes the panel fully below the view, so
        // it starts hidden: height 800 gives margin -800.
        panelLp.bottomMargin = -panelLp.height;
        mBinding.btnEmoji.setOnClickListener(this);
        mBinding.btnImg.setOnClickListener(this);
        mBinding.btnSend.setOnClickListener(this);
        mBinding.btnEmojiDel.setOnClickListener(this);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Keyboard4Utils.registerKeyboardHeightListener((Activity) context, this);
        //设置表情列表  从assets创建内容然后加入adapter
        ThreadManager.getFile().execute(() -> {
            List<String> emojis = JsonUtil.listFromString(FileUtil.getFromAssets(mContext, "emoji-compact.json"), String.class);
            // The asset is parsed on a file thread, while the RecyclerView setup is posted back to
            // the UI thread.
            mBinding.emojiList.post(() -> {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 8);
                mBinding.emojiList.setLayoutManager(gridLayoutManager);
                emojiAdapter = new EmojiAdapter();
                emojiAdapter.setOnItemClickListener(this);
                mBinding.emojiList.setAdapter(emojiAdapter);
                emojiAdapter.addData(emojis);
            });
        });
        //监听输入框内容 判定发送和加号图标切换
        mBinding.etChat.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // In comment mode the send button stays visible, as hideEmojiAndImg set it, so the
                // text no longer toggles it.
                if (mType == TYPE_COMMENT) return;
                if (s.length() > 0) {
                    mBinding.btnSend.setVisibility(VISIBLE);
                    mBinding.btnImg.setVisibility(GONE);
                } else {
                    mBinding.btnSend.setVisibility(GONE);
                    mBinding.btnImg.setVisibility(VISIBLE);
                }
            }
        });
        //输入框字数限制
        mBinding.etChat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
    }

    private OnPanelChangeListener panelChangeListener;

    //扩展面板出现和隐藏监听
    public void setPanelChangeListener(OnPanelChangeListener listener) {
        this.panelChangeListener = listener;
    }

    //设置消息发送事件监听 将输入的内容等抛出给外部使用
    public void setOnSendMsgListener(OnSendMsgListener onSendMsgListener, Context camContext) {
        this.onSendMsgListener = onSendMsgListener;
        this.camContext = camContext;
    }

    public EditText getEditText() {
        return mBinding.etChat;
    }

    //评论输入 初始化配置
    public void setCommentStyle() {
        // The comment type is set first so the text watcher stops swapping the send and image
        // buttons. The filter set below replaces the 300-character limit with 100.
        setCommentType();
        mBinding.inputContainer.setBackgroundColor(Color.WHITE);
        mBinding.etChat.setBackgroundResource(R.drawable.bg_gray_8_f4);
        mBinding.etChat.setHint("评论区说点什么吧～");
        hideEmojiAndImg();
        mBinding.btnSend.setText("评论");
        //输入框字数限制
        mBinding.etChat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }

    public void setCommentType() {
        mType = TYPE_COMMENT;
    }

    public void hideEmojiAndImg() {
        mBinding.btnEmoji.setVisibility(GONE);
        mBinding.btnImg.setVisibility(GONE);
        mBinding.btnSend.setVisibility(VISIBLE);
        mBinding.emojiList.setVisibility(GONE);
    }

    public void setSendText(String text) {
        mBinding.btnSend.setText(text);
    }

    public void setHint(String hint) {
        mBinding.etChat.setHint(hint);
    }

    //打开键盘
    public void openInput() {
        CViewUtil.showKeyboard(mBinding.etChat);
    }

    public String getText() {
        return mBinding.etChat.getText().toString();
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only the emoji grid's visibility follows the status; the panel's position is moved
     * separately through its margin. INVISIBLE rather than GONE keeps the grid's space inside the
     * panel.
     */
    private void updateStatus(int status) {
        this.status = status;
        if (status == STATUS_EMOJI) {
            mBinding.emojiList.setVisibility(VISIBLE);
        } else {
            mBinding.emojiList.setVisibility(INVISIBLE);
        }
    }

    /**
     * Whitespace-only input is rejected with a toast, but other text is passed on untrimmed. The
     * field is cleared whether or not a listener is set.
     */
    private void sendMsg() {
        String msgStr = mBinding.etChat.getText().toString();
        if (msgStr.trim().isEmpty()) {
            ToastUtil.showToast("消息不能为空");
            return;
        }
        if (onSendMsgListener != null) {
            onSendMsgListener.onSendMsg(msgStr);
        }
        mBinding.etChat.setText("");
    }

    //隐藏键盘或者关闭emoji面板
    public void hideKeyBoard() {
        if (getStatus()==STATUS_CLOSE) return;
        // The emoji panel is slid away by animation. An open keyboard is hidden instead, and its
        // height callbacks then move the panel.
        if (getStatus() == STATUS_EMOJI) {
            animClosePanel();
        } else {
            CViewUtil.hideKeyboard(mBinding.etChat);
        }
        // In the emoji case animClosePanel has already set CLOSE, so this only changes the status
        // in the keyboard case.
        updateStatus(STATUS_CLOSE);
    }

    public void showKeyBoard() {
        CViewUtil.showKeyboard(mBinding.etChat);
    }

    public boolean isHidden() {
        return getStatus() == STATUS_CLOSE;
    }

    private static final int ANIM_DURATION = 200;

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnEmoji) {
            // The status becomes EMOJI before the keyboard hides, so onKeyboardHeightChanged
            // returns early and leaves the panel where the keyboard was, now showing the grid.
            // From EMOJI, only the keyboard is shown, and onKeyboardChangeEnd switches to KEYBOARD
            // once its height is above 0.
            if (getStatus() == STATUS_KEYBOARD) {
                //emoji面板代替键盘
                updateStatus(STATUS_EMOJI);
                CViewUtil.hideKeyboard(v);
            } else if (getStatus() == STATUS_EMOJI) {
                //emoji面板变成键盘
                CViewUtil.showKeyboard(mBinding.etChat);
            } else if (getStatus() == STATUS_CLOSE) {
                //emoji面板未显示
                //将emoji面板顶起来
                updateStatus(STATUS_EMOJI);
                // Animates the bottom margin from its current value (e.g. -800) to 0 over 200 ms.
                // The panel listener is notified on every frame and once more when the animation
                // stops.
                ViewAnimator
                        .animate(mBinding.emojiPanel)
                        .custom((target, offset) -> {
                            panelLp.bottomMargin = (int) offset;
                            mBinding.emojiPanel.setLayoutParams(panelLp);
                            if (panelChangeListener != null) panelChangeListener.onPanelChanged();
                        }, panelLp.bottomMargin, 0)
                        .decelerate()
                        .duration(ChatEditView.ANIM_DURATION)
                        .onStop(() -> {
                            //动画结束后再通知
                            if (panelChangeListener != null) panelChangeListener.onPanelChanged();
                        })
                        .start();
            }
        } else if (v == mBinding.btnImg) {
            // The sheet is created lazily with the context passed to setOnSendMsgListener, so that
            // call must come before the first image tap.
            if (imgSheet == null) {
                imgSheet = new SelectImgBottomSheet(camContext);
                imgSheet.setListener(ChatEditView.this);
            }
            if (getStatus() == STATUS_KEYBOARD || getStatus() == STATUS_EMOJI) {
                //模拟关闭键盘或面板 比较美观的过程
                hideKeyBoard();
                // Showing the sheet waits ANIM_DURATION so the keyboard or panel finishes closing
                // first.
                mBinding.btnImg.postDelayed(() -> {
                    imgSheet.show();
                }, ANIM_DURATION);
            } else {
                imgSheet.show();
            }
        } else if (v == mBinding.btnEmojiDel) {
            //删除emoji表情
            KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            // Sending a DEL down/up pair to the EditText deletes backwards from the cursor, as the
            // keyboard's delete key does.
            mBinding.etChat.onKeyDown(KeyEvent.KEYCODE_DEL, keyDown);
            mBinding.etChat.onKeyUp(KeyEvent.KEYCODE_DEL, keyUp);
        } else if (v == mBinding.btnSend) {
            sendMsg();
        }
    }

    private void animClosePanel() {
        if (getStatus() == STATUS_CLOSE) return;
        // The status turns CLOSE before the slide starts. The listener is told once, straight
        // away, not when the animation ends.
        updateStatus(STATUS_CLOSE);
        ViewAnimator.animate(mBinding.emojiPanel)
                .custom((target, offset) -> {
                    panelLp.bottomMargin = (int) offset;
                    mBinding.emojiPanel.setLayoutParams(panelLp);
                }, 0, -panelLp.height)
                .decelerate().duration(ANIM_DURATION)
                .start();
        if (panelChangeListener != null) panelChangeListener.onPanelChanged();
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        // An unchanged height only clears hasChanged, so the next onKeyboardChangeEnd skips the
        // relayout.
        if (keyboardHeight == height) {
            hasChanged = false;
            return;
        }
        hasChanged = true;
        // Negative heights are clamped to 0.
        keyboardHeight = Math.max(height, 0);
        // While the emoji panel shows, the panel keeps its place as the keyboard hides or shows.
        if (getStatus() == STATUS_EMOJI) return;
        // Keeps the panel's top level with the keyboard's top. With a 600 keyboard and an 800
        // panel the margin is -200; a hidden keyboard gives 0 - 800 = -800, fully out of view.
        panelLp.bottomMargin = keyboardHeight - panelLp.height;
        mBinding.emojiPanel.setLayoutParams(panelLp);
        if (panelChangeListener != null) panelChangeListener.onPanelChanged();
    }

    @Override
    public void onKeyboardChangeStart() {

    }

    @Override
    public void onKeyboardChangeEnd() {
        // When the height did not change, a keyboard reporting 0 while the status is still
        // KEYBOARD is treated as closed.
        if (!hasChanged) {
            if (keyboardHeight == 0 && status == STATUS_KEYBOARD) {
                updateStatus(STATUS_CLOSE);
            }
            return;
        }
        if (panelChangeListener != null) panelChangeListener.onPanelChanged();
        // A newly measured positive height replaces the panel height and is persisted. The margin
        // goes to 0 because a keyboard of that height is open.
        if (keyboardHeight > 0 && keyboardHeight != savedKeyboardHeight) {
            //本地保存真实键盘高度
            panelLp.height = keyboardHeight;
            panelLp.bottomMargin = 0;
            mBinding.emojiPanel.setLayoutParams(panelLp);
            // The assignment inside the call updates the field and the stored value together.
            MMKVUtil.putData("KEYBOARD_HEIGHT", savedKeyboardHeight = keyboardHeight);
        }
        //当前是emoji面板时 仅在键盘弹出后切换为键盘状态
        if (getStatus() == STATUS_EMOJI) {
            if (keyboardHeight > 0)
                updateStatus(STATUS_KEYBOARD);
            return;
        }
        // Outside the emoji state the status follows the keyboard: height 0 means CLOSE, anything
        // else means KEYBOARD.
        if (keyboardHeight == 0) updateStatus(STATUS_CLOSE);
        else updateStatus(STATUS_KEYBOARD);
    }

    //表情adapter点击事件
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        insertText(emojiAdapter.getItem(position));
    }

    //emoji 表情选中插入到输入框中
    public void insertText(String emoji) {
        // Focus is requested first so the selection start refers to this field's cursor.
        if (!mBinding.etChat.hasFocus()) mBinding.etChat.requestFocus();
        int curPos = mBinding.etChat.getSelectionStart();
        // setText runs the length filter, so an insertion can be cut short; the next line clamps
        // the cursor to the final length. For example, a 2-char emoji inserted at position 10 of a
        // 20-char text gives min(12, 22) = 12.
        mBinding.etChat.setText(mBinding.etChat.getText().insert(curPos, emoji));
        mBinding.etChat.setSelection(Math.min(curPos + emoji.length(), mBinding.etChat.getText().length()));
    }

    //得到相册中选中的照片数据
    @Override
    public void onSelect(List<LocalMedia> selects) {
        // Picked media go straight to the send listener; nothing happens if it is unset.
        if (onSendMsgListener != null) {
            onSendMsgListener.onSendImg(selects);
        }
    }


    //消息发送事件监听回调接口
    public interface OnSendMsgListener {
        void onSendMsg(String msg);
        void onSendImg(List<LocalMedia> selects);
    }


    /**
     * Fires whenever the panel or keyboard shifts the bar's layout, including every frame of the
     * opening animation, so it may run many times per open.
     */
    public interface OnPanelChangeListener {
        void onPanelChanged();
    }
}
