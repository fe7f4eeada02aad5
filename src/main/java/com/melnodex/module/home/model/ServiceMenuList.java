/*
 * Holds the ServiceModel entries, starting as an empty ArrayList so callers can add items without
 * a null check.
 */
package com.melnodex.module.home.model;

import com.melnodex.module.home.ServiceModel;

import java.util.ArrayList;
import java.util.List;

public class ServiceMenuList {
    public List<ServiceModel> mServiceModels = new ArrayList<>();
}
