package unnamed;

/** Built and dropped by AddBenificiaryDialog's static initializer; holds nothing. */
public class StaticInitializer {
}
