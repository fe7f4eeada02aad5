// Stand-in for the Tencent IM SDK (not served by any registry): conversation kinds.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group, System
}
