package app.shop.adapter;

import c.k.a.j;
import c.k.a.q;

public final class GridSpanCount extends q {
    public GridSpanCount(j jVar) {
        super(jVar);
    }

    // Number of pages shown.
    @Override
    public int c() {
        // Fixed at five, whatever j is passed to the constructor.
        return 5;
    }
}
