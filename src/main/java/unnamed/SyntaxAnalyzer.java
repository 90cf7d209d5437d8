package unnamed;

import java.util.Map;

public interface SyntaxAnalyzer {
    /**
     * Callers must handle the checked exceptions dm0, q20 and ug.
     */
    ny0 parse(ad0 matrix, Map<vq, ?> hints)
            throws dm0, q20, ug;
    void reset();
}
