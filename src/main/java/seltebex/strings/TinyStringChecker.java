package seltebex.strings;

/**
 * Yes-or-no test on a single string, used to sort lines into matching and non-matching groups.
 */
public interface TinyStringChecker {
    boolean check(String value);

}
