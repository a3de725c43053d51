package com.tordania.stream.tvrakyat.apps.db;

import org.litepal.crud.DataSupport;

/**
 * One cart line kept on the device: a product, the user who added it, and how many.
 */
public class DatabaseOrders extends DataSupport {

    private int id;

    private int idProduct;

    private int idUser;

    private int quantity;

    public int getId() {
        return id;
    }

    public int getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(int idProduct) {
        this.idProduct = idProduct;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
