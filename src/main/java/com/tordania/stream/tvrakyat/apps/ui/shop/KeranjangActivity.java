/*
 * Shows the shopping cart stored in the local DatabaseOrders table, prices it through the sport
 * service, adds a shipping cost from the ongkir service and submits the order. onCreate starts two
 * independent flows. fetchCity fills the city spinner, whose selection calls fetchPrice to set
 * ongkir. fetchDatabaseLocal reads the cart rows and requests current prices, which updateData
 * sums into totalPrice. Both flows rewrite finalPrice from the shared fields totalPrice,
 * randomNumber and ongkir, so whichever answers last sets the displayed total. The adapter's
 * quantity and delete callbacks edit the rows and reload, and payment posts the order, then its
 * details, then empties the cart.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterActionShopListener;
import com.tordania.stream.tvrakyat.apps.adapter.AdapterKeranjang;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CityEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ConfigEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CostEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.DataOrdersInfo;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ProductEntity;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.OrdersBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.OrdersDetailsBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CityResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CostResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.OrdersResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.ProductPriceResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vOngkirService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.db.DatabaseOrders;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.ui.pemesanan.PemesananActivity;
import com.tordania.stream.tvrakyat.apps.utils.PriceUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KeranjangActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterActionShopListener {
    @Inject
    vSportService service;

    @Inject
    AccountPreferences accountPreferences;

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @Bind(R.id.empty_text)
    TextView emptyText;

    @Bind(R.id.lokasi_input)
    VacancyFormInputView lokasiInput;

    @Bind(R.id.total_price)
    TextView totalPriceText;

    @Bind(R.id.check_voucher)
    CheckBox checkVoucher;

    @Bind(R.id.voucher_input)
    VacancyFormInputView voucherInput;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Inject
    vOngkirService ongkirService;

    @Bind(R.id.city)
    Spinner city;

    private AdapterKeranjang mAdapter;
    private List<ProductEntity> listData;
    private LinearLayoutManager linearLayoutManager;
    private List<CityEntity> cityList;
    /**
     * Stays true until the first add, minus or delete callback. populateList adds the divider
     * decoration only while it is true, so rebuilding the list after an edit does not stack
     * another divider.
     */
    private boolean fristFetch = true;
    /**
     * Sum of quantity times price over the cart. It is set only by updateData and is sent as the
     * order total in onBayar without randomNumber or ongkir.
     */
    private int totalPrice = 0;
    private int randomNumber = 0;
    /**
     * Shipping cost of the OKE service for the selected city. It stays 0 until fetchPrice finds
     * one.
     */
    private int ongkir = 0;
    /**
     * Origin city for the shipping query, read from the stored config in onCreate.
     */
    private int id_city = 0;
    /**
     * Displayed total: totalPrice plus randomNumber plus ongkir, recomputed by both fetchPrice and
     * updateData.
     */
    private int finalPrice = 0;

    @Override
    public String getPageTitle() {
        return "Keranjang";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keranjang);
        // Binding must follow setContentView so the views exist. Injection must come before the
        // config read and the calls that use accountPreferences, ongkirService and service.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        // random amount between 111 and 998 added to the displayed total
        randomNumber = new Random().nextInt(888) + 111;
        ConfigEntity data = accountPreferences.getConfig();
        id_city =  data.config.id_city;
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // The city request and the cart load run side by side, and neither waits for the other.
        fetchCity();
        fetchDatabaseLocal();
        populateData();
    }

    /**
     * Loads the destination cities. On failure the spinner stays empty, so fetchPrice never runs
     * and onBayar refuses to order because no city is selected.
     */
    private void fetchCity() {
        loadingView.show();
        ongkirService.getCity("YOUR_ONGKIR_API_KEY", new Callback<CityResponse>() {
            @Override
            public void success(CityResponse cityResponse, Response response) {
                loadingView.hide();
                setSpinner(cityResponse.rajaongkir.results);
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
            }
        });
    }

    private void setSpinner(List<CityEntity> results) {
        // cityList keeps the same order as the names, so a spinner position maps straight to its
        // CityEntity.
        cityList = results;
        List<String> nameCity = new ArrayList<String>();
        for(CityEntity data : results){
            nameCity.add(data.city_name);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, nameCity);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        city.setAdapter(spinnerArrayAdapter);
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                fetchPrice(cityList.get(position).city_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Asks for the shipping cost from id_city to the chosen city for a weight of 1000 with courier
     * jne. It then keeps the first cost of the service named OKE, in any letter case. If no OKE
     * service is listed, ongkir and the shown total keep their earlier values.
     */
    private void fetchPrice(int city_id) {
        loadingView.show();
        ongkirService.getCost("YOUR_ONGKIR_API_KEY","application/x-www-form-urlencoded", String.valueOf(id_city), String.valueOf(city_id), 1000, "jne", new Callback<CostResponse>() {
            @Override
            public void success(CostResponse costResponse, Response response) {
                loadingView.hide();
                // Only the first result entry is read.
                List<CostEntity.CostDetails> datas = costResponse.rajaongkir.results.get(0).costs;
                for (CostEntity.CostDetails data : datas) {
                    if (!data.service.equalsIgnoreCase("OKE")) continue;
                    ongkir = data.cost.get(0).value;
                    // Example: a totalPrice of 50000, a randomNumber of 123 and an OKE cost of
                    // 9000 give a finalPrice of 59123.
                    finalPrice = totalPrice + randomNumber + ongkir;
                    String price = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(finalPrice));
                    totalPriceText.setText("Total : "+price);
                    break;
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
            }
        });
    }

    /**
     * Only wires the voucher checkbox: the voucher field is shown while the box is checked and
     * hidden otherwise. The field's text is still sent in onBayar whatever the box state.
     */
    private void populateData() {
        checkVoucher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (checkVoucher.isChecked()) voucherInput.setVisibility(View.VISIBLE);
                else voucherInput.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Re-reads every cart row from the local table. It runs at start and after each edit, so the
     * list and the total follow the stored quantities.
     */
    private void fetchDatabaseLocal() {
        List<DatabaseOrders> dataOrders = DataSupport.findAll(DatabaseOrders.class);
        fetchData(dataOrders);
    }

    private void fetchData(List<DatabaseOrders> dataOrders) {
        List<String> id_product = new ArrayList<>();
        // For a non-empty cart, the product ids are joined with a comma and a space. For example,
        // rows for products 3 and 7 give "3, 7", which becomes the price request's id string.
        if (dataOrders.size() > 0) {
            emptyText.setVisibility(View.GONE);
            ultimateRecyclerView.hideEmptyView();
            for (DatabaseOrders data : dataOrders) {
                id_product.add(String.valueOf(data.getIdProduct()));
            }
            String idCombine = StringUtils.join(id_product, ", ");
            populateList(idCombine, dataOrders);

        } else if (dataOrders.size() <= 0) {
            // An empty cart clears the list, shows a total of 0 and shows the empty text without
            // calling the server.
            ultimateRecyclerView.removeAllViews();
            totalPriceText.setText("Total : 0");
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the adapter and layout manager on every call, hands the adapter the local rows, and
     * points pull-to-refresh at this call's id string before requesting prices.
     */
    private void populateList(String idCombine, List<DatabaseOrders> dataOrders) {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (fristFetch) ultimateRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_height_list_date)
                .color(Color.TRANSPARENT)
                .build());
        mAdapter = new AdapterKeranjang();
        mAdapter.setAdapterActionListener(this);
        mAdapter.setDataOrdersDB(dataOrders);
        linearLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestGetData(idCombine);
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);
        ultimateRecyclerView.hideEmptyView();
        requestGetData(idCombine);
    }

    /**
     * Fetches current prices for the joined ids. Only a non-empty answer replaces the list and the
     * total, so an empty or null value leaves the previous items and total on screen. On failure
     * the old data stays and a connection alert is shown.
     */
    private void requestGetData(String idCombine) {
        ultimateRecyclerView.setRefreshing(true);
        loadingView.show();
        service.getPriceProduct(idCombine, new Callback<ProductPriceResponse>() {
            @Override
            public void success(ProductPriceResponse productPriceResponse, Response response) {
                loadingView.hide();
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView !=  null && productPriceResponse.value != null && productPriceResponse.value.size() > 0) {
                    List<ProductEntity> listData = productPriceResponse.value;
                    // Clearing first keeps a refresh from appending the same products a second
                    // time.
                    mAdapter.clear();
                    updateData(listData);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                ultimateRecyclerView.setRefreshing(false);
                showAlert("Please Check your Connection");
            }
        });
    }

    /**
     * Sums quantity times price, matching each product to the first cart row with the same id. For
     * example, quantity 2 at price 15000 plus quantity 1 at price 5000 gives 35000, and a product
     * with no matching row adds nothing. The local total shadows the field until it is stored.
     */
    void updateData(List<ProductEntity> listData) {
        this.listData = listData;
        List<DatabaseOrders> dataOrders = DataSupport.findAll(DatabaseOrders.class);
        int totalPrice = 0;
        for(ProductEntity data : listData){
            for(DatabaseOrders datas : dataOrders){
                if (datas.getIdProduct() == data.id_product) {
                    totalPrice = totalPrice+(datas.getQuantity() * data.price);
                    break;
                }
            }
        }
        this.totalPrice = totalPrice;
        finalPrice = this.totalPrice + randomNumber + ongkir;
        String price = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(finalPrice));
        totalPriceText.setText("Total : "+price);
        mAdapter.add(listData);
    }

    @Override
    public void onItemClickListener(int position, Object model) {

    }

    /**
     * Raises every row for the product by one, re-reading each row by id before saving, then
     * reloads the cart and its prices.
     */
    @Override
    public void onAddQuantity(String idProduct) {
        List<DatabaseOrders> dataOrders = DataSupport.where("idProduct = ?", idProduct).find(DatabaseOrders.class);
        if (dataOrders.size() > 0) {
            for (DatabaseOrders data : dataOrders) {
                DatabaseOrders dataOr = DataSupport.find(DatabaseOrders.class, data.getId());
                dataOr.setQuantity(data.getQuantity() + 1);
                dataOr.save();
            }
        }
        fristFetch = false;
        fetchDatabaseLocal();
    }

    /**
     * Lowers each matching row by one, so a quantity stops at 0 instead of going negative. A row
     * at 0 stays in the cart, and onBayar then refuses to order.
     */
    @Override
    public void onMinQuantity(String idProduct) {
        List<DatabaseOrders> dataOrders = DataSupport.where("idProduct = ?", idProduct).find(DatabaseOrders.class);
        if (dataOrders.size() > 0) {
            for (DatabaseOrders data : dataOrders) {
                // Meeting a row already at 0 reloads and returns at once, which leaves any later
                // matching rows unchanged.
                if (data.getQuantity() == 0) {
                    fristFetch = false;
                    fetchDatabaseLocal();
                    return;
                }
                DatabaseOrders dataOr = DataSupport.find(DatabaseOrders.class, data.getId());
                dataOr.setQuantity(data.getQuantity() - 1);
                dataOr.save();
            }
        }
        fristFetch = false;
        fetchDatabaseLocal();
    }

    /**
     * Deletes every local row for the product. If this empties the cart, the reload shows the
     * empty state.
     */
    @Override
    public void onDeleteProduct(String idProduct) {
        List<DatabaseOrders> dataOrders = DataSupport.where("idProduct = ?", idProduct).find(DatabaseOrders.class);
        if (dataOrders.size() > 0) {
            for (DatabaseOrders data : dataOrders) {
                DataSupport.delete(DatabaseOrders.class, data.getId());
            }
        }
        fristFetch = false;
        fetchDatabaseLocal();
    }

    /**
     * Asks for confirmation. Only the OK button starts onBayar, and Batal just closes the dialog.
     */
    @OnClick(R.id.bayar_button)
    public void onBayarClick() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("PESAN SEKARANG")
                .setMessage("Apakah anda yakin akan pesan sekarang ?")
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onBayar();
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * The checks run in order: an empty cart, then prices or city not yet loaded, then a blank
     * delivery location. Each one ends with an alert and no request.
     */
    public void onBayar() {
        List<DatabaseOrders> dataOrders = DataSupport.findAll(DatabaseOrders.class);
        List<DataOrdersInfo> dataOrdersList = new ArrayList<DataOrdersInfo>();
        if (dataOrders.size() <= 0) {
            showAlert("Tidak ada data");
        } else if (listData == null || city.getSelectedItem() == null) {
            showAlert("Harga atau kota belum dimuat. Silakan coba lagi.");
        } else if (!com.tordania.stream.tvrakyat.apps.utils.StringUtils.isBlank(lokasiInput.getInputText())) {
            // Builds one order line per priced product that has a cart row. A row at quantity 0
            // cancels the whole order before anything is sent. For example, quantity 3 at price
            // 2000 gives a line total of 6000.
            for(ProductEntity data : listData){
                for(DatabaseOrders datas : dataOrders){
                    if (datas.getIdProduct() == data.id_product) {
                        if (datas.getQuantity() == 0) {
                            showAlert("Terdapat Produk dengan quantity 0");
                            return;
                        }
                        int totalPrice = datas.getQuantity() * data.price;
                        DataOrdersInfo dataOrdersInfo = new DataOrdersInfo(data, datas.getQuantity(), totalPrice);
                        dataOrdersList.add(dataOrdersInfo);
                        break;
                    }
                }
            }
            // The order carries the number of cart rows and the items-only totalPrice field. Its
            // address is the location text, a comma and the city name, and it also carries the raw
            // voucher text.
            OrdersBody ordersBody = new OrdersBody(accountPreferences.getUser().id_user, dataOrders.size(), totalPrice, lokasiInput.getInputText()+", "+city.getSelectedItem().toString(), voucherInput.getInputText());
            loadingView.show();
            service.insertOrders(ordersBody, new Callback<OrdersResponse>() {
                @Override
                public void success(OrdersResponse ordersResponse, Response response) {
                    loadingView.hide();
                    // Splits the order lines into three parallel lists in the same order, so index
                    // i of each list describes one product. These go out with the order id and
                    // voucher that the server returned.
                    List<Integer> idProduct = new ArrayList<Integer>();
                    List<Integer> qlt = new ArrayList<Integer>();
                    List<Integer> totalPrice = new ArrayList<Integer>();
                    for(DataOrdersInfo data : dataOrdersList){
                        idProduct.add(data.id_product);
                        qlt.add(data.qlt);
                        totalPrice.add(data.totalPrice);
                    }
                    postOrdersDetails(ordersResponse.voucher, ordersResponse.value, accountPreferences.getUser().id_user, idProduct, qlt, totalPrice);
                }

                @Override
                public void failure(RetrofitError error) {
                    handleError(error);
                    loadingView.hide();
                }
            });
        } else {
            showAlert("Lokasi Pengiriman Tidak Boleh Kosong.");
        }
    }

    /**
     * Second request of checkout, sent only after the order itself was created. On failure the
     * local cart is kept.
     */
    private void postOrdersDetails(final int voucher, int id_orders, int id_user, List<Integer> id_product, List<Integer> qlt, List<Integer> total_price) {
        loadingView.show();
        OrdersDetailsBody ordersDetailsBody = new OrdersDetailsBody(id_orders, id_user, id_product, qlt, total_price);
        service.insertOrdersDetails(ordersDetailsBody, new Callback<SuccessResponses>() {
            @Override
            public void success(SuccessResponses successResponses, Response response) {
                // The cart is cleared only while the loading view is still shown. A toast then
                // reports any voucher above 0, and PemesananActivity replaces this screen.
                if (loadingView.isShown()) {
                    loadingView.hide();
                    DataSupport.deleteAll(DatabaseOrders.class);
                    if (voucher > 0) {
                        Toast.makeText(KeranjangActivity.this, "Data Berhasil Di Pesan. Anda dapat potongan VOUCHER Senilai : "+String.valueOf(voucher), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(KeranjangActivity.this, "Data Berhasil Di Pesan.", Toast.LENGTH_SHORT).show();
                    }
                    Intent intent = new Intent(KeranjangActivity.this, PemesananActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                handleError(error);
                if (loadingView.isShown()) loadingView.hide();
            }
        });
    }
}
