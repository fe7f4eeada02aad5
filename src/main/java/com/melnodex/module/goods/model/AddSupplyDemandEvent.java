/*
 * Event object carrying one AddSupplyDemandBody in a public, mutable field.
 */
package com.melnodex.module.goods.model;

public class AddSupplyDemandEvent {
    public AddSupplyDemandBody mAddSupplyDemandBody;
    public AddSupplyDemandEvent(AddSupplyDemandBody addSupplyDemandBody) {
        mAddSupplyDemandBody = addSupplyDemandBody;
    }
}
