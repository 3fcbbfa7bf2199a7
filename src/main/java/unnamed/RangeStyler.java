package unnamed;

import kotlin.Unit;

public final class RangeStyler implements xc3 {

    public final long start;

    public final long end;

    public final int kind;

    public RangeStyler(int i, long j, long j2) {
        this.kind = i;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.end;
        long j2 = this.start;
        switch (i) {
            case 0:
                hh2 scope = (hh2) obj;
                scope.getClass();
                // The low 32 bits of e() hold a float, and the gradient spans 70% of it. For
                // example, 200 gives 140.
                hh2.z0(scope, p50.t(ng.K(new i91[]{new i91(j2), new i91(j)}), Float.intBitsToFloat((int) (0xffffffffL & scope.e())) * 0.7F, 8), 0L, 0L, 0.0F, null, null, 0, 126);
                return unit;
            case 1:
                hh2 scope2 = (hh2) obj;
                scope2.getClass();
                // The same two-stop gradient, spanning the full value.
                hh2.z0(scope2, p50.t(ng.K(new i91[]{new i91(j2), new i91(j)}), Float.intBitsToFloat((int) (0xffffffffL & scope2.e())), 8), 0L, 0L, 0.0F, null, null, 0, 126);
                return unit;
            default:
                hh4 keyframes = (hh4) obj;
                keyframes.getClass();
                // Total length is 3200. The start value holds from 850 to 1850, eases to the end
                // value by 2200, then holds to 3200.
                keyframes.a = 3200;
                zk1 easing = (zk1) (keyframes.a(850, new i91(j2)).b = oj2.c);
                keyframes.a(1850, new i91(j2));
                keyframes.a(2200, new i91(j)).b = easing;
                keyframes.a(3200, new i91(j));
                return unit;
        }
    }
}
