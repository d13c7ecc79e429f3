/*
 * Feeds list rows from the entries held by the application object, either all of them or only
 * those whose positions are stored as favourites. Each row shows the title, the summary from
 * getDesc and a logo decoded from the assets. Item ids are positions in the full list, so a
 * favourites row reports the same id as that entry in the full list.
 */
package cn.eldenor.stepbystepTemplate.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eldenor.stepbystepTemplate.R;
import cn.eldenor.stepbystepTemplate.StepApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment：Adapter for data array.
 */
public class ContentInfoAdapter extends BaseAdapter {

    private LayoutInflater inflater;//use it to set the view.
    /**
     * Full list shared with the application; dataInfos is either this same list or a subset built
     * from favourite positions.
     */
    private List<ContentInfo> allData;
    private List<ContentInfo> dataInfos;
    private Context mContext;

    /**
     * Caches the three child views in the row's tag, so recycled rows skip repeated lookups.
     */
    public class ContentInfoItemHolder
    {
        public ImageView Logo;
        public TextView Title;
        public TextView Content;
        public ContentInfoItemHolder(View v)
        {
            Logo = v.findViewById(R.id.content_item_logo);
            Title = v.findViewById(R.id.content_item_title);
            Content = v.findViewById(R.id.content_item_content);
        }
    }

    //constructor.
    public ContentInfoAdapter(Context ctx, byte type) {
        allData = ((StepApp)ctx.getApplicationContext()).getContentInfos();
        this.mContext = ctx;
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 0 shows every entry. Any other value builds the favourites subset in stored order,
        // so stored positions must be valid indexes into allData.
        if (type == 0)
            this.dataInfos = allData;
        else
        {
            this.dataInfos = new ArrayList<ContentInfo>();
            List<Integer> pos = PrefMgr.getFavItemPos(mContext);
            for(Integer idx:pos){
                dataInfos.add(allData.get(idx));
            }
        }
    }

    @Override
    public int getCount() {
        return this.dataInfos.size();
    }

    @Override
    public ContentInfo getItem(int position) {
        return this.dataInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // ContentInfo keeps Object equality, so indexOf returns the entry's own index in the full
        // list; for example, favourites [4, 2] report ids 4 and 2.
        return this.allData.indexOf(this.dataInfos.get(position));
    }

    @Override
    public View getView(int pos, View convertView,
                        ViewGroup parent) {
        ContentInfo info = getItem(pos);
        View curView = null;

        if(convertView != null){
            curView = convertView;
        }else{
            //填充布局
            curView = this.inflater.inflate(R.layout.content_info_item, null);
        }

        // A freshly inflated view has no tag, so the holder is created once and stored; recycled
        // views reuse it.
        ContentInfoItemHolder holder = ((ContentInfoItemHolder)curView.getTag());
        if(holder == null)
        {
            holder = new ContentInfoItemHolder(curView);
        }
        curView.setTag(holder);
        holder.Title.setText(info.getTitle());
        holder.Content.setText(info.getDesc());
        // The logo is read from assets under "images/" and the stream is closed after decoding. If it
        // cannot be opened, the failure is logged and the row is still returned. A row without a logo
        // clears the one a recycled view may still show.
        if (!TextUtils.isEmpty(info.getItemLogo())) {
            try (InputStream in = mContext.getResources().getAssets().open("images/" + info.getItemLogo())) {
                Bitmap bm = BitmapFactory.decodeStream(in);
                holder.Logo.setImageBitmap(bm);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            holder.Logo.setImageDrawable(null);
        }
        return curView;
    }
}
