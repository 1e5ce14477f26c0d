// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served here): only the members this app calls;
// an item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
