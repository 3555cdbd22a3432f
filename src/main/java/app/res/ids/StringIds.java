/*
 * Holds two string resource IDs as int constants, and the private constructor blocks instances.
 */
package app.res.ids;

public final
class StringIds {

	public static final int srl_component_falsify = 0x7f12082d;

	public static final int srl_content_empty;

	static {
		srl_content_empty = 0x7f12082e;
	}

	private
	StringIds() {
	}
}
