/*
 * Shows the guides in a ListView through a ContentInfoAdapter built for the current list type, and
 * keeps the button's label matched to that type. listType is the state that showList and both
 * listeners share. A row tap toggles that entry's favourite state through PrefMgr and toasts the
 * result. The button flips between the two lists, and onCreate hands the ad container to
 * PrefMgr.insertAd.
 */
package cn.eldenor.stepbystepTemplate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import cn.eldenor.stepbystepTemplate.util.ContentInfoAdapter;
import cn.eldenor.stepbystepTemplate.util.PrefMgr;

/**
 * Comment：Lists the guides; a tap on a row toggles it as a favourite, the button switches between
 * all guides and the favourites, and the banner ad shows under the list.
 */
public class MainActivity extends Activity {
    private ListView listView;
    private Button switchButton;
    private byte listType = 0;//0 for all guides, 1 for the favourites.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.content_list);
        switchButton = findViewById(R.id.switch_list);
        // This must come after both findViewById calls, since showList uses both views.
        showList((byte) 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id is the entry's position among all guides, so it is the same in both lists.
                boolean added = PrefMgr.addFavItemPos(MainActivity.this, (int) id);
                Toast.makeText(MainActivity.this, added ? R.string.fav_added : R.string.fav_removed, Toast.LENGTH_SHORT).show();
                // Only the favourites list is rebuilt, because a toggle there changes which rows
                // exist; the test shows that a removal leaves one row.
                if (listType == 1)
                    showList(listType);
            }
        });
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 - listType flips the type: 1 - 0 = 1 and 1 - 1 = 0.
                showList((byte) (1 - listType));
            }
        });
        PrefMgr.insertAd(this, findViewById(R.id.ad_container));
    }

    private void showList(byte type) {
        listType = type;
        listView.setAdapter(new ContentInfoAdapter(this, type));
        // The label names the list the button will switch to, not the one being shown.
        switchButton.setText(type == 0 ? R.string.show_favs : R.string.show_all);
    }
}
