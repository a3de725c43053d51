/*
 * Shows one product, passed in as JSON, and lets the user add it to a cart kept in a local LitePal
 * table. onCreate binds views, injects the account preferences and reads the current user, then
 * decodes the intent extra into a ProductInfo and fills the views. The buy button asks for
 * confirmation, then either creates an order row with quantity 1 or increments the quantity of the
 * existing rows for that product. Back closes the screen and the cart button opens
 * KeranjangActivity.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ProductInfo;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.db.DatabaseOrders;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.utils.PriceUtils;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

public class ShopDetails extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Override
    public String getPageTitle() {
        return "Details Product";
    }

    /**
     * Decoded from the OBJECT_STRING extra in onCreate and read again when the user confirms a
     * purchase.
     */
    private ProductInfo productInfo;

    /**
     * Intent extra key under which callers pass the product as a JSON string matching ProductInfo.
     */
    public static final String OBJECT_STRING = "object_string";

    @Bind(R.id.name_text)
    TextView nameText;

    @Bind(R.id.price_text)
    TextView priceText;

    @Bind(R.id.seller_text)
    TextView sellerText;

    @Bind(R.id.kondisi_text)
    TextView kondisiText;

    @Bind(R.id.garansi_text)
    TextView garansiText;

    @Bind(R.id.description_text)
    TextView descriptionText;

    @Bind(R.id.beli_button)
    Button beliButton;

    @Bind(R.id.image)
    ImageView image;

    @Inject
    AccountPreferences accountPreferences;

    /**
     * Captured once in onCreate; its id_user is written into each new order row.
     */
    private UserData userData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_product);
        ButterKnife.bind(this);
        // Injection must come before the next line, which reads accountPreferences.
        Injector.obtain(this).inject(this);
        userData = accountPreferences.getUser();
        String dataStringObject = getIntent().getExtras().getString(OBJECT_STRING);
        // A blank or missing string skips decoding and leaves the views showing their layout
        // defaults.
        if (!StringUtils.isBlank(dataStringObject)) {
            Gson gson = new Gson();
            productInfo = gson.fromJson(dataStringObject, ProductInfo.class);
            populateData(productInfo);
        }

    }

    private void populateData(ProductInfo productInfo) {
        nameText.setText(productInfo.data.nama);
        // PriceUtils formats the number, and the result is placed into the string_money_format
        // resource template.
        String price = String.format(getString(R.string.string_money_format), PriceUtils.priceWithDecimal(productInfo.data.price));
        priceText.setText(price);
        sellerText.setText("Pemilik : " + productInfo.user.nama);
        kondisiText.setText(productInfo.data.kondisi);
        garansiText.setText(productInfo.data.garansi);
        descriptionText.setText(productInfo.data.description);

        // Picasso loads the image asynchronously and shows the placeholder until it arrives. fit
        // with centerInside scales the bitmap to the view bounds while keeping its aspect ratio.
        Picasso.with(this)
                .load(productInfo.data.image)
                .placeholder(R.drawable.user_placeholder)
                .fit()
                .centerInside()
                .into(image);

    }

    @OnClick(R.id.beli_button)
    public void onBeliClick() {
        // The negative button only dismisses. The positive button writes the order, shows a toast
        // and then dismisses.
        final AlertDialog dialog =
        new AlertDialog.Builder(this)
            .setTitle("Tambah Produk")
            .setMessage("Tambahkan produk ini kedalam keranjang ?")
            .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Add a new order line, or bump the quantity if the product is already in the cart
                    List<DatabaseOrders> dataOrders = DataSupport
                            .where("idProduct = ?", String.valueOf(productInfo.data.id_product))
                            .find(DatabaseOrders.class);
                    // The lookup matches on product id only, not user id. For example, no matching
                    // rows creates a row with quantity 1, and an existing row with quantity 2
                    // becomes 3.
                    if (dataOrders.size() <= 0) {
                        DatabaseOrders orders = new DatabaseOrders();
                        orders.setIdProduct(productInfo.data.id_product);
                        orders.setIdUser(userData.id_user);
                        orders.setQuantity(1);
                        orders.save();
                    } else {
                        for (DatabaseOrders data : dataOrders) {
                            // Each row is reloaded by id, given the queried copy's quantity plus
                            // one, and saved. If several rows match, each one is incremented
                            // separately.
                            DatabaseOrders dataOr = DataSupport.find(DatabaseOrders.class, data.getId());
                            dataOr.setQuantity(data.getQuantity()+1);
                            dataOr.save();
                        }
                    }
                    // The toast is shown after either branch, both for a new row and for an
                    // incremented one.
                    Toast.makeText(ShopDetails.this, "Berhasil menambahkan prduk " + productInfo.data.nama, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            })
        .create();
        dialog.show();
    }

    @OnClick(R.id.menu_left)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.filter_button)
    public void onCartClick() {
        // Opens the cart screen on top of this one; this activity stays in the back stack.
        Intent intent = new Intent(ShopDetails.this, KeranjangActivity.class);
        startActivity(intent);
    }
}
