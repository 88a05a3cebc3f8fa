/*
 * Reads the favourites through one shared SPUtils instance, created when the class loads, and
 * turns the stored JSON back into a list.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The favourite templates, kept as one JSON list under key_ppt_collect_list.
 */
public class FavoritesStore {

    public static final SPUtils prefs = SPUtils.getInstance();

    /**
     * A new mutable list on every call, or null when nothing is stored.
     */
    public static List<StkResBean> getCollectList() {
        // The anonymous TypeToken subclass keeps the element type, which Gson needs to build
        // StkResBean objects rather than maps.
        return GsonUtils.fromJson(prefs.getString("key_ppt_collect_list"), new TypeToken<List<StkResBean>>() {
        }.getType());
    }
}
