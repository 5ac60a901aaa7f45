/*
 * Shows a fixed list of ten named colours and returns the tapped one to the calling activity as a
 * result. onCreate binds the views and styles a dark toolbar. It then builds colorBeanList before
 * initListBase hands that list to ColorAdapter, so the order of those two calls matters. Each row
 * paints a swatch from the hex value and shows the name. A tap puts the value under "colorKey" and
 * the name under "colorKeyName", sets result code 1001 and closes the screen.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BaseListAdapter;
import com.miretia.mobiledev.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectCorlorActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.lv_color_select)
    ListView lvColorSelect;
    /**
     * Built once by initColorBean and then passed to the adapter in initListBase; it is null until
     * initColorBean runs.
     */
    private List<ColorBean> colorBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_selectcolor);
        ButterKnife.bind(this);

        // Dark-mode status bar coloured #2F303A, the same shade as the toolbar set below, so the
        // two read as one dark strip.
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        // A white back icon is used because the toolbar background is dark.
        back.setImageResource(R.mipmap.white_back);
        title.setText("车辆颜色");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));

        // Must run before initListBase, otherwise colorBeanList is still null when it is passed to
        // setList.
        initColorBean();
        initListBase();
    }

    private void initListBase() {

        // Declared final so the anonymous click listener below can reach it.
        final ColorAdapter colorAdapter = new ColorAdapter();
        lvColorSelect.setAdapter(colorAdapter);
        colorAdapter.setList(colorBeanList);

        lvColorSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Indexes the same list the adapter draws its rows from, so the tapped position
                // maps to the colour shown in that row.
                ColorBean colorBean=(ColorBean)colorAdapter.getList().get(position);
                String co_value = colorBean.getCo_value();// 颜色值
                String co_name = colorBean.getCo_name(); // 颜色名称

                Intent i = new Intent();
                i.putExtra("colorKey", co_value);
                i.putExtra("colorKeyName", co_name);
                // The result code is 1001 rather than RESULT_OK, so the caller must test for 1001
                // in onActivityResult to read the two extras.
                setResult(1001, i);
                finish();

            }
        });
    }

    // 初始化数据
    private void initColorBean() {
        // Each entry is a new ColorBean; reusing one instance would leave every slot pointing at
        // the last colour set. Every value must be a hex string that Color.parseColor accepts,
        // because the adapter parses it each time a row is bound.
        colorBeanList = new ArrayList<>();
        ColorBean colorBean = new ColorBean();
        colorBean.setCo_value("#DC143C");
        colorBean.setCo_name("猩红");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#FF0000");
        colorBean.setCo_name("纯红");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#FF1493");
        colorBean.setCo_name("深粉色");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#4B0082");
        colorBean.setCo_name("靛青");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#0000FF");
        colorBean.setCo_name("纯蓝");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#4169E1");
        colorBean.setCo_name("皇家蓝");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#1E90FF");
        colorBean.setCo_name("道奇蓝");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#FFFFFF");
        colorBean.setCo_name("纯白");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#000000");
        colorBean.setCo_name("纯黑");
        colorBeanList.add(colorBean);
        colorBean = new ColorBean();
        colorBean.setCo_value("#FFB6C1");
        colorBean.setCo_name("浅粉红");
        colorBeanList.add(colorBean);
    }

    @Override
    protected BasePresenter setPresenter() {
        // No presenter; the screen keeps all its logic in this class.
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Pairs a hex colour string with a display name; both fields stay null until their setters are
     * called.
     */
    private class ColorBean {
        String co_value;
        String co_name;

        public String getCo_value() {
            return co_value;
        }

        public void setCo_value(String co_value) {
            this.co_value = co_value;
        }

        public String getCo_name() {
            return co_name;
        }

        public void setCo_name(String co_name) {
            this.co_name = co_name;
        }
    }

    /**
     * Draws each ColorBean as a swatch plus a name, reusing recycled rows through a holder kept in
     * the row's tag.
     */
    private class ColorAdapter extends BaseListAdapter<ColorBean> {

        @Override
        public View setView(int position, View convertView, ViewGroup parent) {
            ColorViewHoler colorViewHoler;
            // Only a brand-new row is inflated and searched with findViewById; a recycled row
            // brings its holder back from the tag.
            if (convertView == null) {
                colorViewHoler = new ColorViewHoler();
                // With a null root, the layout parameters on the item layout's root are not
                // applied.
                convertView = LayoutInflater.from(SelectCorlorActivity.this).inflate(R.layout.item_color, null, false);
                colorViewHoler.view = (View) convertView.findViewById(R.id.view_color);
                colorViewHoler.tv_name = (TextView) convertView.findViewById(R.id.tv_name_color);
                convertView.setTag(colorViewHoler);
            } else {
                colorViewHoler = (ColorViewHoler) convertView.getTag();
            }

            ColorBean colorBean = list.get(position);
            String co_value = colorBean.getCo_value();
            String co_name = colorBean.getCo_name();
            // Color.parseColor throws for a string it cannot parse, so one bad co_value would
            // break the binding of that row.
            colorViewHoler.view.setBackgroundColor(Color.parseColor(co_value));
            colorViewHoler.tv_name.setText(co_name);
            return convertView;
        }

        private class ColorViewHoler {
            View view;
            TextView tv_name;
        }
    }
}
