package unnamed;

/** Type of PreLoginLocationDetailsActivityNew's static sharedState field, which nothing sets or reads; holds nothing. */
public class SharedState {
}
