/*
 * A service-menu grid entry that adds a background image and a second name line (enName) to
 * GridModel's name, icon and route, and fills one item view from those values.
 */
package com.melnodex.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.model.GridModel;

public class ServiceModel extends GridModel {

    private Integer bgId;
    private String enName;

    public ServiceModel(String name, Integer bgId, Integer icon, String enName, String route) {
        super(name, icon, route);
        this.bgId = bgId;
        this.enName = enName;
    }

    /**
     * All four ids must exist in the item layout, or a lookup returns null and the setter call on
     * it throws; bgId must be non-null because it is unboxed to an int for setImageResource.
     */
    @Override
    public void setItemView(View itemView) {
        ImageView ivBg = itemView.findViewById(R.id.iv_service_bg);
        TextView tvZhName = itemView.findViewById(R.id.tv_service_zh_name);
        TextView tvEnName = itemView.findViewById(R.id.tv_service_en_name);
        ImageView icon = itemView.findViewById(R.id.iv_icon);

        ivBg.setImageResource(bgId);
        tvZhName.setText(getName());
        tvEnName.setText(enName);
        icon.setImageResource(getIcon());
    }
}
