package stubs;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service: keeps each event as "kind:name".
 */
public class Analytics {
	private static final List<String> events = new ArrayList<String>();

	public static synchronized void event(int kind, String name) { events.add(kind + ":" + name); }
	public static synchronized List<String> events() { return new ArrayList<String>(events); }
}
