/*
 * Checks JoinGroupDialog in both of its modes, plus the save path of RemarkActivity for a group
 * remark and a group nickname. Built with a null person, the dialog asks for an application
 * reason; built with a person, it asks for an invitation reason, as the differing toasts show.
 * Every test logs in as a fresh mobile number against one local GroupModel. Results are read from
 * the latest toast once the dialog has closed or the activity is finishing.
 */
package com.im.rangrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.im.rangrang.activity.person.RemarkActivity;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.widget.dialog.JoinGroupDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Applying to or inviting into a group, and the group remark and nickname. */
@RunWith(TestSupport.Runner.class)
public class GroupTest {
    private GroupModel group;

    @Before
    public void setUp() {
        // Uses a new number in each run, so every test acts as its own user on the server.
        TestSupport.login(TestSupport.newMobile());
        group = new GroupModel();
        group.groupNo = 700001;
        group.groupName = "票据交流群";
        group.checkSwitch = true;
    }

    private JoinGroupDialog open(PersonModel person) {
        // The dialog only needs an activity context. A bare Activity set up through Robolectric
        // supplies it without involving any app screen.
        JoinGroupDialog dialog = new JoinGroupDialog(Robolectric.buildActivity(android.app.Activity.class).setup().get(), group, person);
        dialog.show();
        return dialog;
    }

    @Test
    public void applyWithReasonIsSent() {
        JoinGroupDialog dialog = open(null);
        ((EditText) dialog.findViewById(R.id.etReason)).setText("想加入交流");
        dialog.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        // The request completes asynchronously. Waiting for the dialog to close ensures the toast
        // read next is the reply, not an earlier message.
        TestSupport.waitUntil("the application", () -> !dialog.isShowing());
        assertEquals("申请成功，请等待申请结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyReasonIsRefusedInBothModes() {
        JoinGroupDialog dialog = open(null);
        // With an empty reason the click is refused without a request: the toast is there at once,
        // with no wait, and the dialog stays open.
        dialog.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        assertEquals("请输入申请理由", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        PersonModel person = new PersonModel();
        String other = TestSupport.newMobile();
        // The invitee must exist on the server; StandInServer.userId maps that mobile number to
        // its account id.
        TestSupport.register(other);
        person.userId = standin.server.StandInServer.userId(other);
        person.nickname = "张三";
        JoinGroupDialog invite = open(person);
        invite.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        assertEquals("请输入邀请理由", ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.etReason)).setText("一起交流");
        invite.findViewById(sdt.library.common.R.id.btn_confirm).performClick();
        TestSupport.waitUntil("the invitation", () -> !invite.isShowing());
        assertEquals("邀请成功，请等待邀请结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupRemarkAndNicknameAreSaved() {
        // Both types share one screen, so the same flow runs once per type, each time on a freshly
        // built activity.
        for (int type : new int[]{RemarkActivity.TYPE_GROUP, RemarkActivity.TYPE_GROUP_NICKNAME}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemarkActivity.class)
                    .putExtra("id", group.groupNo).putExtra("type", type).putExtra("data", "旧");
            RemarkActivity activity = Robolectric.buildActivity(RemarkActivity.class, intent).setup().get();
            ((EditText) activity.findViewById(R.id.etRemark)).setText("新名字");
            activity.findViewById(R.id.btnSave).performClick();
            // The activity finishing marks the end of the save round trip; only after that is the
            // success toast checked.
            TestSupport.waitUntil("the save", activity::isFinishing);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
    }
}
