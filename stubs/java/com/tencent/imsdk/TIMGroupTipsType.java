// Stand-in for the Tencent IM SDK (not served by any registry): group tip kinds.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    ModifyGroupInfo
}
