/*
 * Command with no arguments or result, run through execute.
 */
package seltebex;

public interface TinyCommand {
	void execute();
}
