package unnamed;

public final class StringAssembler {

    public static String assemble(long j2, long j3, long j4) {
        return ArrayHelper.decodeAndReturnLast(j2, j3, j4);
    }
}
