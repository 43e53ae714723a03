/*
 * Reads the call file line by line and finds a method on MainActivity or its superclasses matching
 * the name and argument count. It converts the words to the parameter types, invokes the method,
 * and prints the result along with the log lines added since the last print.
 */
package com.selrevik.basketball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches MainActivity and plays the game scripts' part. Each line of the file named
 * by -Dcalls is a method name and its arguments (the last String argument takes the rest of the
 * line); it is called on the activity by name, as JNI would, the main looper is run, and the
 * result and what the code logged are printed. The activity is never destroyed, since onDestroy
 * ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	/**
	 * Index of the first log entry not yet printed; printLogs advances it, so each entry is
	 * printed exactly once.
	 */
	private int printed;

	@Test
	public void run() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		printLogs();
		// Without a -Dcalls property, Paths.get receives null and throws a NullPointerException.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			// Splits once: the first word is the method name, and the rest of the line, which may
			// be empty, holds the arguments.
			String[] parts = line.trim().split(" ", 2);
			String rest = parts.length > 1 ? parts[1] : "";
			Object result = call(activity, parts[0], rest);
			// Running the looper lets work the call posted finish, so its log lines are printed
			// with this call.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("= " + result);
			printLogs();
		}
	}

	private static Object call(MainActivity activity, String name, String rest) throws Exception {
		// Walks up from MainActivity so that inherited methods, such as those of Activity, can be
		// called too.
		for (Class<?> type = MainActivity.class; type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				Class<?>[] parameters = method.getParameterTypes();
				// The split limit is the parameter count, so the last word takes the rest of the
				// line: "SetNotification 1 Come back" against (int, String) gives 1 and "Come
				// back". Among overloads with the same count, whichever reflection lists first
				// wins.
				String[] words = rest.isEmpty() ? new String[0] : rest.split(" ", parameters.length);
				if (!method.getName().equals(name) || words.length != parameters.length)
					continue;
				Object[] args = new Object[words.length];
				for (int i = 0; i < words.length; i++) {
					// A bad number throws NumberFormatException and stops the run. Any word other
					// than true, in any case, becomes false. Every other parameter type receives
					// the word as a String.
					if (parameters[i] == int.class)
						args[i] = Integer.parseInt(words[i]);
					else if (parameters[i] == long.class)
						args[i] = Long.parseLong(words[i]);
					else if (parameters[i] == boolean.class)
						args[i] = Boolean.parseBoolean(words[i]);
					else
						args[i] = words[i];
				}
				method.setAccessible(true);
				Object result = method.invoke(activity, args);
				// "(void)" tells a void method apart from one that returned null.
				return method.getReturnType() == void.class ? "(void)" : result;
			}
		}
		// Returned rather than thrown, so an unknown line is printed and the run goes on.
		return "no method " + name + " taking " + rest;
	}

	private void printLogs() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; printed < logs.size(); printed++)
			System.out.println("  log " + logs.get(printed).tag + ": " + logs.get(printed).msg);
	}
}
