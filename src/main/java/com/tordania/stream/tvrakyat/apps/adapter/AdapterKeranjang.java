/*
 * Binds cart rows by pairing each product from the base list with a quantity looked up in a
 * separate list of stored order rows, which the caller supplies through setDataOrdersDB. The
 * adapter never changes quantities itself: the +, - and delete buttons only pass the product id as
 * a string to the listener, which must update the store and hand back new rows before the change
 * can show.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ProductEntity;
import com.tordania.stream.tvrakyat.apps.db.DatabaseOrders;
import com.tordania.stream.tvrakyat.apps.utils.PriceUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart rows: product image, name, price and the quantity stored in the local DatabaseOrders table,
 * with +, - and delete controls that report the product id to the AdapterActionShopListener.
 */
public class AdapterKeranjang extends BaseListAdapter<ProductEntity, AdapterActionShopListener, AdapterKeranjang.HolderListCell> {
    /**
     * Starts empty, so binds before the first setDataOrdersDB show a quantity of 0 rather than
     * failing.
     */
    private List<DatabaseOrders> dataOrdersDB = new ArrayList<>();

    /**
     * The stored cart rows that give each product's quantity.
     */
    public void setDataOrdersDB(List<DatabaseOrders> dataOrdersDB) {
        // Stores the reference as given and triggers no redraw; rows already on screen keep their
        // old quantity until they are bound again.
        this.dataOrdersDB = dataOrdersDB;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        return new HolderListCell(inflate(parent, R.layout.view_keranjang_item), true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final ProductEntity model = getItem(position);
        if (model != null) {
            // Converted once per bind so all three button callbacks report the same id text, e.g.
            // id_product 42 becomes "42".
            final String idProduct = String.valueOf(model.id_product);
            holder.titleText.setText(model.nama);
            holder.priceText.setText(String.format(holder.itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(model.price)));
            holder.quantityText.setText(String.valueOf(getQuantity(model.id_product)));
            reportTaps(holder, position, model);
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, not at bind time, so one set
                    // after binding still receives it.
                    if (listener != null)
                        listener.onAddQuantity(idProduct);
                }
            });
            holder.minButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onMinQuantity(idProduct);
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onDeleteProduct(idProduct);
                }
            });
            loadImage(holder.image, model.image);
        }
    }

    /**
     * Quantity of the first stored row for the product, 0 when it has none.
     */
    private int getQuantity(int idProduct) {
        // Linear scan on every bind; with duplicate rows for a product, the first one's quantity
        // wins. Example: rows for ids 7 (qty 2) and 42 (qty 3) give 3 for product 42 and 0 for
        // product 9.
        for (DatabaseOrders data : dataOrdersDB) {
            if (data.getIdProduct() == idProduct) {
                return data.getQuantity();
            }
        }
        return 0;
    }

    public class HolderListCell extends UltimateRecyclerviewViewHolder {
        ImageView image;
        TextView titleText;
        TextView priceText;
        TextView quantityText;
        View addButton;
        View minButton;
        View deleteButton;

        public HolderListCell(View itemView, boolean isItem) {
            super(itemView);
            // onCreateViewHolder always passes true; with false every view field would stay null
            // and binding would fail.
            if (isItem) {
                image = (ImageView) itemView.findViewById(R.id.image);
                titleText = (TextView) itemView.findViewById(R.id.title_text);
                priceText = (TextView) itemView.findViewById(R.id.price_text);
                quantityText = (TextView) itemView.findViewById(R.id.quantity_text);
                addButton = itemView.findViewById(R.id.add_button);
                minButton = itemView.findViewById(R.id.min_button);
                deleteButton = itemView.findViewById(R.id.delete_button);
            }
        }
    }
}
