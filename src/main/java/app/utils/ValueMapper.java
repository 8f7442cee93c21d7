package app.utils;

public final class ValueMapper implements l9.l_2 {
    public final int type;

    public ValueMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object b(Object e) {
        // Type 0 drops a Boolean input and returns the unit value; any other type returns the
        // pair's m field as a string, with null giving "".
        switch (type) {
            case 0:
                {
                    ((Boolean) e).booleanValue();
                    return X8.z_2.a;
                }
            default:
                {
                    X8.i_2 pair = (X8.i_2) e;
                    String str = (String) pair.m;
                    return str == null ? "" : str;
                }
        }
    }
}
