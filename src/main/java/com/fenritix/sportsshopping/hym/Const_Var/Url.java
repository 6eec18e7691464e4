/*
 * Holds the base URLs of four promotion API services. Each one can be given to a Retrofit builder,
 * and Ragister_API paths are appended to whichever base URL is chosen.
 */
package com.fenritix.sportsshopping.hym.Const_Var;

public class Url {
    public static String baseurl ="http://gw.api.alibaba.com/openapi/param2/2/portals.open/api.getPromotionLinks/";
    public static String baseurldes= "http://gw.api.alibaba.com/openapi/param2/2/portals.open/api.listPromotionCreative/";
    public static String baseUrl ="http://gw.api.alibaba.com/openapi/param2/2/portals.open/api.listPromotionProduct/";
    public static String hotbaseUrl ="https://gw.api.alibaba.com/openapi/param2/2/portals.open/api.listHotProducts/";

}
