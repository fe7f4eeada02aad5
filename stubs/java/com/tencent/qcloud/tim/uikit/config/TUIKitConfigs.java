// Stand-in for the Tencent TUIKit UI kit (not served by any registry): the kit's settings.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private CustomFaceConfig customFaceConfig;

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }
}
