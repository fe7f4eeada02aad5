/*
 * Carries the area chosen in the picker over RxBus to its subscribers.
 */
package com.melnodex.module.area.model;

import com.melnodex.module.area.AreaModel;

public class AreaEvent {

    public AreaModel mAreaModel;

    public AreaEvent(AreaModel areaModel) {
        this.mAreaModel = areaModel;
    }

}
