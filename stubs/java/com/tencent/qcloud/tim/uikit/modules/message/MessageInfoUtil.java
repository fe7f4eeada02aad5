// Stand-in for the Tencent TUIKit UI kit (not served by any registry): turns an SDK message into the kit's
// MessageInfo (text messages show their text, a rename tip shows who renamed the group to what).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;

public class MessageInfoUtil {

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg) {
        if (msg == null) return null;
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setSelf(msg.isSelf());
        info.setGroup(msg.getConversation() != null && msg.getConversation().getType() == TIMConversationType.Group);
        info.setFromUser(msg.getSender());
        info.setMsgTime(msg.timestamp() * 1000);
        info.setStatus(msg.status() == TIMMessageStatus.HasRevoked ? MessageInfo.MSG_STATUS_REVOKE : MessageInfo.MSG_STATUS_SEND_SUCCESS);
        TIMElem elem = msg.getElement(0);
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMGroupTipsElem) {
            TIMGroupTipsElem tips = (TIMGroupTipsElem) elem;
            info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
            info.setExtra(displayName(tips.getOpUser()) + "修改群名称为\"" + tips.getGroupName() + "\"");
        } else {
            info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
        }
        return info;
    }

    /** The user's nickname, or the id when there is none. */
    public static String displayName(String identifier) {
        TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(identifier);
        return p != null && p.getNickName() != null && !p.getNickName().isEmpty() ? p.getNickName() : identifier;
    }
}
