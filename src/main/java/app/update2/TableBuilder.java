package app.update2;

public final class TableBuilder extends melmeBex.nwgoiayE.miDnEuD.miDnEuD {
    public static int buildTable(melmeBex.nwgoiayE.miDnEuD.oioymmD builder, int intValue, int shortValue, int longValue) {
        builder.adnz(4);
        builder.uo(2, longValue, 0);
        builder.is(1, shortValue, 0);
        builder.uo(0, intValue, 0);
        builder.oioymmD(3, false, false);
        return builder.Dwnowom();
    }
}
