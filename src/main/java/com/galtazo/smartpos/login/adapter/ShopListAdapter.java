/*
 * Binds a list of shops to choose from, plus an add-shop row, using the multi-item quick adapter.
 * Each entity's item type picks one of the two layouts registered in the constructor.
 * selectedPosition marks one row as selected. The caller changes it through setSelected and must
 * refresh the list itself, because the setter sends no change notification. getHttpBitmap
 * downloads and decodes an image from a URL on its own and is not used by convert.
 */
package com.galtazo.smartpos.login.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.utils.GlideCircleTransform;
import com.galtazo.smartpos.login.entity.ShopItemEntity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ShopListAdapter extends BaseMultiItemQuickAdapter<ShopItemEntity, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any choice is made. It is compared
     * with the holder's layout position.
     */
    private int selectedPosition = 0;

    public ShopListAdapter(List<ShopItemEntity> data) {
        super(data);
        // These item type values must match what ShopItemEntity.getItemType returns for each
        // entity.
        addItemType(ShopItemEntity.SHOP, R.layout.item_shop);
        addItemType(ShopItemEntity.ADD_SHOP, R.layout.item_shop_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItemEntity item) {
        switch (helper.getItemViewType()) {
            case ShopItemEntity.SHOP:
                //设置文字
                helper.setText(R.id.tvItemShopName, item.getRecords().getName());
                helper.setText(R.id.tvItemShopAddress, item.getRecords().getAddress());
                //设置点击状态
                if (helper.getLayoutPosition() == selectedPosition) {
                    helper.getView(R.id.relItemShop).setSelected(true);
                    helper.getView(R.id.imgSelected).setVisibility(View.VISIBLE);

                } else {
                    helper.getView(R.id.relItemShop).setSelected(false);
                    helper.getView(R.id.imgSelected).setVisibility(View.GONE);
                }
                String logo = item.getRecords().getLogo();

                // Glide loads the logo with the application context, crops it to a circle with
                // GlideCircleTransform, and shows the default shop image while the load is in
                // progress.
                Glide.with(BaseApplication.getBaseApplication())
                        .load(logo)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                        .placeholder(R.drawable.ic_login_shop_default)
                        .into((ImageView) helper.getView(R.id.imgItemShop));

                break;
            // The add-shop row has a fixed layout, so nothing is bound for it.
            case ShopItemEntity.ADD_SHOP:

                break;
            default:
                break;
        }

        // This is registered after the switch, so it runs for every item type. Clicks on
        // relItemShop reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.relItemShop);
    }

    public void setSelected(int selected) {
        this.selectedPosition = selected;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Opens an HTTP connection with a 6000 ms connect timeout and caching turned off, then decodes
     * the whole response stream into a Bitmap. It returns null if decoding fails. On any
     * exception, such as a malformed URL or an I/O error, it logs the error and returns null. The
     * timeout covers connecting only, not reading.
     */
    public Bitmap getHttpBitmap(String url){
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setConnectTimeout(6000);//设置超时
            conn.setDoInput(true);
            conn.setUseCaches(false);//不缓存
            InputStream is = conn.getInputStream();//获得图片的数据流
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            DebugUtils.printLogE("exception:"+e.getMessage());
        }
        return bitmap;
    }

}
