// Stand-in for the Tencent IM SDK (not served by any registry): new-message listener. Returning true stops
// the messages from reaching listeners registered later.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
