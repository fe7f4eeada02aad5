// Stand-in for the Tencent IM SDK (not served by any registry): state of a stored message.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    SendSucc, HasRevoked
}
