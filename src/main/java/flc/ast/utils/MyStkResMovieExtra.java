/*
 * Declares an empty class with no fields or behaviour.
 */
package flc.ast.utils;

public class MyStkResMovieExtra {
}
