package com.tordania.stream.tvrakyat.apps.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ProductEntity;
import com.tordania.stream.tvrakyat.apps.db.DatabaseOrders;
import com.tordania.stream.tvrakyat.apps.utils.PriceUtils;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart rows: product image, name, price and the quantity stored in the local DatabaseOrders table,
 * with +, - and delete controls that report the product id to the AdapterActionShopListener.
 */
public class AdapterKeranjang extends UltimateViewAdapter<AdapterKeranjang.HolderListCell> {
    private List<ProductEntity> mItems = new ArrayList<>();
    private List<DatabaseOrders> dataOrdersDB = new ArrayList<>();
    AdapterActionShopListener listener;

    public void setAdapterActionListener(AdapterActionShopListener listener) {
        this.listener = listener;
    }

    /**
     * The stored cart rows that give each product's quantity.
     */
    public void setDataOrdersDB(List<DatabaseOrders> dataOrdersDB) {
        this.dataOrdersDB = dataOrdersDB;
    }

    @Override
    public HolderListCell onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_keranjang_item, parent, false);
        return new HolderListCell(v, true);
    }

    @Override
    public void onBindViewHolder(HolderListCell holder, final int position) {
        final ProductEntity model = getItem(position);
        if (model != null) {
            final String idProduct = String.valueOf(model.id_product);
            holder.titleText.setText(model.nama);
            holder.priceText.setText(String.format(holder.itemView.getContext().getString(R.string.string_money_format), PriceUtils.priceWithDecimal(model.price)));
            holder.quantityText.setText(String.valueOf(getQuantity(model.id_product)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClickListener(position, model);
                }
            });
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            if (!StringUtils.isBlank(model.image)) {
                Picasso.with(holder.itemView.getContext()).load(model.image)
                        .placeholder(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            } else {
                Picasso.with(holder.itemView.getContext()).load(R.drawable.user_placeholder).fit().centerCrop().into(holder.image);
            }
        }
    }

    /**
     * Quantity of the first stored row for the product, 0 when it has none.
     */
    private int getQuantity(int idProduct) {
        for (DatabaseOrders data : dataOrdersDB) {
            if (data.getIdProduct() == idProduct) {
                return data.getQuantity();
            }
        }
        return 0;
    }

    /**
     * Appends; a fresh load calls clear first. The library's insert and clear notify only when
     * rows change, so an empty list never reaches the list view's empty-view stub.
     */
    public void add(List<ProductEntity> listData) {
        insertInternal(listData, mItems);
    }

    public void clear() {
        clearInternal(mItems);
    }

    @Override
    public int getAdapterItemCount() {
        return mItems.size();
    }

    @Override
    public HolderListCell newFooterHolder(View view) {
        return null;
    }

    @Override
    public HolderListCell newHeaderHolder(View view) {
        return null;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    public ProductEntity getItem(int position) {
        // With a custom header the adapter position is one ahead of the list index.
        if (customHeaderView != null)
            position--;
        return position < mItems.size() ? mItems.get(position) : null;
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
