/*
 * Builds the TUIKit configuration with two custom sticker groups added. getConfigs takes TUIKit's
 * current configs and attaches a face config built by initCustomFaceConfig, which fills each group
 * from numbered asset files.
 */
package com.melnodex.module.im.config;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.CustomFace;
import com.tencent.qcloud.tim.uikit.component.face.CustomFaceGroup;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        TUIKitConfigs configs = TUIKit.getConfigs();
        return configs.setCustomFaceConfig(initCustomFaceConfig());
    }

    private CustomFaceConfig initCustomFaceConfig() {
        CustomFaceConfig customFaceConfig = new CustomFaceConfig();

        CustomFaceGroup customFaceGroup = new CustomFaceGroup();
        // A 3 by 2 grid shows six faces per page.
        customFaceGroup.setPageColumnCount(3);
        customFaceGroup.setPageRowCount(2);
        customFaceGroup.setFaceGroupId(1);
        // The group icon reuses the file of face 01 in the "4350" folder.
        customFaceGroup.setFaceIconPath("4350/tt01@2x.png");
        customFaceGroup.setFaceIconName("4350");
        // The loop runs from 0 to 16 inclusive, adding 17 faces, tt00 through tt16.
        for (int i = 0; i <= 16; i++) {
            CustomFace customFace = new CustomFace();
            String s = i + "";
            if (i < 10) {
                s = "0" + i;
            }
            customFace.setAssetPath("4350/tt" + s + "@2x.png");
            customFace.setFaceName("tt" + s + "@2x");
            // Every face is registered at 170 by 170.
            customFace.setFaceWidth(170);
            customFace.setFaceHeight(170);
            customFaceGroup.addCustomFace(customFace);
        }
        customFaceConfig.addFaceGroup(customFaceGroup);

        CustomFaceGroup customFaceGroup1 = new CustomFaceGroup();
        customFaceGroup1.setPageColumnCount(3);
        customFaceGroup1.setPageRowCount(2);
        customFaceGroup1.setFaceGroupId(2);
        customFaceGroup1.setFaceIconPath("4349/xx01@2x.png");
        customFaceGroup1.setFaceIconName("4349");
        // This loop stops before 16, adding 16 faces, xx00 through xx15, from the "4349" folder.
        for (int i = 0; i < 16; i++) {
            CustomFace customFace = new CustomFace();
            String s = i + "";
            if (i < 10) {
                s = "0" + i;
            }
            customFace.setAssetPath("4349/xx" + s + "@2x.png");
            customFace.setFaceName("xx" + s + "@2x");
            customFace.setFaceWidth(170);
            customFace.setFaceHeight(170);
            customFaceGroup1.addCustomFace(customFace);
        }
        customFaceConfig.addFaceGroup(customFaceGroup1);

        return customFaceConfig;
    }

}
