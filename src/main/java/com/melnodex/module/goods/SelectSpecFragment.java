/*
 * Lets the user choose a goods specification and enter price and quantity for an
 * AddSupplyDemandBody passed in through the arguments. processLogic reads the body and title, sets
 * the quantity hint and the screen title, and asks the presenter for the spec groups.
 * getGoodsSpecListSuccess marks the options already stored in the body and fills the list. Each
 * option tap runs setUpdateValue, which copies the selected unit, way and spec into the body and
 * refreshes the footer summary, while price and quantity are edited through a bottom input dialog.
 * Confirming posts the body on RxBus as an AddSupplyDemandEvent and pops the fragment.
 */
package com.melnodex.module.goods;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.dialog.CommonDialog;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.goods.adapter.GoodsSpecAdapter;
import com.melnodex.module.goods.model.AddSupplyDemandBody;
import com.melnodex.module.goods.model.AddSupplyDemandEvent;
import com.melnodex.module.goods.model.GoodsSpecModel;
import com.melnodex.module.goods.model.SpecModel;
import com.melnodex.presenter.contract.GoodsSpecListContract;

import java.util.List;

import javax.inject.Inject;

public class SelectSpecFragment extends BaseFragment implements GoodsSpecListContract.IView {

    @Inject
    Handler mHandler;

    @Inject
    GoodsSpecListContract.Presenter mPresenter;

    /**
     * One body object serves three purposes: it is read to preselect options, updated as the user
     * chooses, and posted by the confirm button.
     */
    AddSupplyDemandBody mAddSupplyDemandBody;
    private static final String TITLE = "title";


    private GoodsSpecAdapter mAdapter;
    private RecyclerView mRecyclerView;


    TextView etUnitPrice;
    TextView etWeight;
    TextView tvValue;
    TextView tvName;
    TextView tvUnitName;
    TextView tvUnitWeight;

    /**
     * builder and etContent refer only to the most recently opened input dialog. The confirm
     * listeners read etContent after showInputDialog has set it.
     */
    private CommonDialog.Builder builder;
    private EditText etContent;

    public SelectSpecFragment() {
    }

    public static SelectSpecFragment newInstance(AddSupplyDemandBody model, String title) {

        Bundle args = new Bundle();
        args.putSerializable(AddSupplyDemandBody.class.getSimpleName(), model);
        args.putString(TITLE, title);
        SelectSpecFragment fragment = new SelectSpecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_select_spec;
    }


    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter.takeView(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new GoodsSpecAdapter(mRecyclerView);

        // The price, quantity and summary views live in this inflated footer, not in the fragment
        // layout, so they are looked up on vFooter. The list is shown through the header/footer
        // wrapper adapter so the footer appears after the spec rows.
        View vFooter = getLayoutInflater().inflate(R.layout.item_footer_spec, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvName = vFooter.findViewById(R.id.tv_name);
        tvValue = vFooter.findViewById(R.id.tv_value);
        etUnitPrice = vFooter.findViewById(R.id.et_unit_price);
        tvUnitName = vFooter.findViewById(R.id.tv_unit_name);
        etWeight = vFooter.findViewById(R.id.et_weight);
        tvUnitWeight = vFooter.findViewById(R.id.tv_unit_weight);
        vFooter.setLayoutParams(lp);
        mAdapter.addFooterView(vFooter);

        mRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    }

    /**
     * Walks every group and every selected option in list order. Each selected value is appended
     * followed by "+". Groups typed "unit", "way" or "spec" also write the value into the body,
     * and if one group has several selections the last one wins. Example: selecting "A/B" in unit
     * and "X" in spec gives the summary "A/B+X", the unit name "A/B" and the weight unit "B".
     */
    private void setUpdateValue() {
        StringBuffer sb = new StringBuffer();
        String[] temp = null;
        for (GoodsSpecModel specModelList : mAdapter.getData()) {
            if (specModelList.specList() != null) {
                for (SpecModel specModel : specModelList.specList()) {
                    if (specModel.isSelected()) {
                        sb.append(specModel.value()).append("+");
                        if (specModelList.getType().equals("unit")) {
                            // The unit is stored as the option's dict value rather than its
                            // display text, which is what getGoodsSpecListSuccess compares
                            // against.
                            mAddSupplyDemandBody.setUnit(specModel.getDictValue() + "");
                            // "A/B/C" splits into three parts and only the first two are used
                            // below. A value without "/" gives a single part, which leaves the
                            // unit labels unchanged.
                            temp = specModel.value().split("/");
                        }
                        if (specModelList.getType().equals("way")) {
                            mAddSupplyDemandBody.setWay(specModel.value());
                        }
                        if (specModelList.getType().equals("spec")) {
                            mAddSupplyDemandBody.setSpec(specModel.value());
                        }
                    }
                }
            }
        }
        if (temp != null && temp.length > 1) {
            tvUnitName.setText(String.format("%s/%s", temp[0], temp[1]));
            tvUnitWeight.setText(temp[1]);
        }
        if (sb.length() > 0) {
            // Drops the "+" that follows the last value.
            tvValue.setText(sb.substring(0, sb.length() - 1));
        } else {
            tvValue.setText("");
        }
    }

    @Override
    protected void setListener() {

        mAdapter.setOnItemGoodsSpecListener( model -> {
            setUpdateValue();
        });

        etUnitPrice.setOnClickListener(v-> {
            // The dialog opens pre-filled with the field's current text, and its confirm button
            // runs this listener.
            showInputDialog(StringUtil.getText(etUnitPrice), (v1)-> {
                builder.dismiss();

                // Hiding the keyboard is posted on mHandler to run 300 ms after the dialog is
                // dismissed, not done immediately.
                mHandler.postDelayed(() -> {
                    hideSoftInput();
                },300);
                // An empty entry leaves the body's previous price unchanged, but the next line
                // still sets the field text to that empty entry.
                if (!StringUtil.isEmpty(etContent)) {
                    mAddSupplyDemandBody.setPrice(Float.parseFloat(StringUtil.getText(etContent)));
                }
                etUnitPrice.setText(StringUtil.getText(etContent));
            });
        });

        etWeight.setOnClickListener(v->{
            showInputDialog(StringUtil.getText(etWeight), (v1)-> {
                builder.dismiss();

                mHandler.postDelayed(() -> {
                    hideSoftInput();
                },300);
                if (!StringUtil.isEmpty(etContent)) {
                    // Quantity is parsed as an int, whereas price above is parsed as a float.
                    mAddSupplyDemandBody.setWeight(Integer.parseInt(StringUtil.getText(etContent)));
                }
                etWeight.setText(StringUtil.getText(etContent));
            });
        });

        findViewById(R.id.tv_sure).setOnClickListener(v->{
            // 选择规格
            RxBus.send(new AddSupplyDemandEvent(mAddSupplyDemandBody));

            pop();
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mAddSupplyDemandBody = (AddSupplyDemandBody) args.getSerializable(AddSupplyDemandBody.class.getSimpleName());

           String title = args.getString(TITLE);
           if (!StringUtil.isEmpty(title)) {
               // Title substrings are checked in order and the first match picks the quantity
               // hint. A title matching none of them, or an empty title, gets the generic quantity
               // hint.
               if (title.contains("供应信息")) {
                   etWeight.setHint("供应量");
               } else if (title.contains("求购信息")) {
                   etWeight.setHint("采购量");
               }else if (title.contains("库存") || title.contains("供货") ) {
                   etWeight.setHint("库存量");
               } else {
                   etWeight.setHint("数量");
               }
           }else {
               etWeight.setHint("数量");
           }


            if (mAddSupplyDemandBody != null) {
                // Shows the seafood type name in parentheses; without a body the title is left as
                // it was.
                setTitle("商品规格(" + mAddSupplyDemandBody.getSeafoodType() + ")");
            }

            // The spec groups are requested only when arguments exist; with none, the list stays
            // empty.
            mPresenter.getGoodsSpecList();
        }
    }

    @Override
    public String getGoodsId() {
        return mAddSupplyDemandBody == null ? "" : mAddSupplyDemandBody.getSeafoodTypeId();
    }

    @Override
    public void getGoodsSpecListSuccess(List<GoodsSpecModel> list) {

        for (GoodsSpecModel specModelList : list) {
            if (specModelList.specList() != null) {
                for (int i = 0; i < specModelList.specList().size(); i++) {
                    SpecModel specModel = specModelList.specList().get(i);
                    if (specModelList.getType().equals("unit")) {
                        // Restores earlier choices. In each group, an option equal to the stored
                        // body value clears the whole group and then selects itself, so a group
                        // with matches ends with exactly its last match selected. Groups where
                        // nothing matches keep the selection flags they arrived with.
                        if (!StringUtil.isEmpty(mAddSupplyDemandBody.getUnit()) && mAddSupplyDemandBody.getUnit().equals(specModel.getDictValue() + "")) {
                            for (SpecModel ttt : specModelList.specList()) {
                                ttt.setSelected(false);
                            }
                            specModel.setSelected(true);
                        }
                    }

                    if (specModelList.getType().equals("way")) {
                        if (!StringUtil.isEmpty(mAddSupplyDemandBody.getWay()) && mAddSupplyDemandBody.getWay().equals(specModel.value())) {
                            for (SpecModel ttt : specModelList.specList()) {
                                ttt.setSelected(false);
                            }
                            specModel.setSelected(true);
                        }
                    }

                    if (specModelList.getType().equals("spec")) {
                        if (!StringUtil.isEmpty(mAddSupplyDemandBody.getSpec()) && mAddSupplyDemandBody.getSpec().equals(specModel.value())) {
                            for (SpecModel ttt : specModelList.specList()) {
                                ttt.setSelected(false);
                            }
                            specModel.setSelected(true);
                        }
                    }
                }
            }
        }
        // Price and quantity are copied into the footer before setData. setUpdateValue then
        // rebuilds the summary from the restored selections and writes them back into the body.
        etUnitPrice.setText(StringUtil.getText(mAddSupplyDemandBody.getPrice()));
        etWeight.setText(StringUtil.getText(mAddSupplyDemandBody.getWeight()));
        mAdapter.setData(list);

        setUpdateValue();
    }

    private void showInputDialog(String text, View.OnClickListener onClickListener) {
        builder = new CommonDialog.Builder(getContext())
                .fromBottom()
                .fullWidth()
                .setView(R.layout.dialog_input_content);

        CommonDialog dialog = builder.create();
        dialog.show();
        etContent = builder.getView(R.id.et_content);
        etContent.setText(text);
        TextView tvSure = builder.getView(R.id.tv_sure);

        // Opening the soft keyboard is posted on mHandler to run 100 ms after show(), not called
        // directly.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(etContent);
            }
        }, 100);

        // The caller's listener is attached to the dialog's own confirm button and reads the typed
        // text through the etContent field.
        tvSure.setOnClickListener(onClickListener);
    }

}
