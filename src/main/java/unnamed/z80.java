package unnamed;

/**
 * A token from the ng1 lexer. b is the type: 0 value, 1 "{", 2 "}", 3 "[", 4 "]", 5 ",", 6 ":",
 * -1 end of input. c is the value of a type 0 token.
 */
public class z80 {
    public final int a;
    public final int b;
    public final Object c;

    public z80(int type, Object value, int kind) {
        this.b = type;
        this.c = value;
        this.a = kind;
    }

    @Override
    public String toString() {
        switch (b) {
            case 0:
                return "VALUE(" + c + ")";
            case 1:
                return "LEFT BRACE({)";
            case 2:
                return "RIGHT BRACE(})";
            case 3:
                return "LEFT SQUARE([)";
            case 4:
                return "RIGHT SQUARE(])";
            case 5:
                return "COMMA(,)";
            case 6:
                return "COLON(:)";
            default:
                return "END OF FILE";
        }
    }
}
