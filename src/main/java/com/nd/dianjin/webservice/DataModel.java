package com.nd.dianjin.webservice;

import java.util.ArrayList;
import java.util.List;

import com.nd.dianjin.utility.AppInfo;

/**
 * The offers loaded so far, shared by the offer wall and the banner, in server order.
 */
public class DataModel {

	/**
	 * One list for the whole process; pages replace or append entries by index.
	 */
	public static final List<AppInfo> allAppInfoList = new ArrayList<AppInfo>();
}
