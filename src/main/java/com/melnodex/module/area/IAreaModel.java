/*
 * Accessors for an area's id, name, pId, code, level and child areas.
 */
package com.melnodex.module.area;

import java.util.List;

public interface IAreaModel {

	String id();

	String name();

	String pId();

	String code();

	Integer level();

	List<AreaModel> childAreaList();
}
