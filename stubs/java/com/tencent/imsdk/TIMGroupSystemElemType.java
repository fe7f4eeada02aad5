// Stand-in for the Tencent IM SDK (not served by any registry): group system notice kinds.
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE,
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE,
    TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE,
    TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE
}
