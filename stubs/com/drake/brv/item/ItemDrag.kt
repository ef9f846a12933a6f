// Stand-in for BRV (com.drake.brv, not served here): a model that can be dragged; the value holds
// ItemTouchHelper direction bits (UP 1, DOWN 2, LEFT 4, RIGHT 8).
package com.drake.brv.item

interface ItemDrag {
    var itemOrientationDrag: Int
}
