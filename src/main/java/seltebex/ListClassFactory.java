/*
 * Prints the source of a typed list wrapper class to standard output by filling tags in a line
 * template. main turns the command-line arguments into a class name, full name and package,
 * replace puts them into each template line, and main prints the lines in order.
 */
package seltebex;

public class ListClassFactory {
	
	/**
	 * Template lines; each <@...> tag is filled in by replace. The generated getIndex matches by
	 * identity (==), not equals, and remove by object does nothing when getIndex gives -1.
	 */
	public static String[] data = new String[]{
		"package <@Package>;",
		"",
		"import <@ClassFullName>;",
		"import java.util.ArrayList;",
		"import java.util.List;",
		"",
		"public class <@ClassName>List {",
		"",
		"\tprivate List _list = new ArrayList();",
		"",
		"\t/**",
		"\t * 要素操作.",
		"\t */",
		"\tpublic int size() {",
		"\t\treturn _list.size();",
		"\t}",
		"",
		"\t/**",
		"\t * 要素操作.",
		"\t */",
		"\tpublic <@ClassName> get(int index) {",
		"\t\treturn (<@ClassName>) _list.get(index);",
		"\t}",
		"",
		"\t/**",
		"\t * 要素操作.",
		"\t */",
		"\tpublic boolean add(<@ClassName> <@Attribute>) {",
		"\t\treturn _list.add(<@Attribute>);",
		"\t}",
		"",
		"\t/**",
		"\t * 要素操作.",
		"\t */",
		"\tpublic int getIndex(<@ClassName> <@Attribute>) {",
		"\t\tfor (int i = 0; i < _list.size(); i++) {",
		"\t\t\t<@ClassName> o = get(i);",
		"\t\t\tif (o == <@Attribute>) {",
		"\t\t\t\treturn i;",
		"\t\t\t}",
		"\t\t}",
		"",
		"\t\treturn -1;",
		"\t}",
		"",
		"\t/**",
		"\t * 要素操作.",
		"\t */",
		"\tpublic void remove(int index) {",
		"\t\t_list.remove(index);",
		"\t}",
		"",
		"\t/**",
		"\t * 要素操作.",
		"\t */",
		"\tpublic void remove(<@ClassName> <@Attribute>) {",
		"\t\tint index = getIndex(<@Attribute>);",
		"\t\tif (index == -1) {",
		"\t\t\treturn;",
		"\t\t}",
		"",
		"\t\tremove(index);",
		"\t}",
		"}"
	};
	
	public static void main(String[] args) {
		String className, packageName, classFullName;
		if (args.length == 1) {
			// Splits at the last dot, so "a.b.Foo" gives package "a.b" and class "Foo"; with no
			// dot the package is empty.
			int index = args[0].lastIndexOf(".");
			if (index == -1) {
				className = args[0];
				packageName = "";
				classFullName = className;
			} else {
				className = args[0].substring(index + 1);
				packageName = args[0].substring(0, index);
				classFullName = packageName + "." + className;
			}
		} else if (args.length == 2) {
			className = args[1];
			packageName = args[0];
			classFullName = packageName + "." + className;
		} else if (args.length == 0) {
			System.out.println("ListClassFactory <ClassFullName> | <Package> <ClassName> | <ClassName> <ClassFullName> <Package>");
			return;
		} else {
			// Three or more arguments are read as class name, full name, package; any beyond the
			// third are ignored.
			className = args[0];
			classFullName = args[1];
			packageName = args[2];
		}
		
		String[] ret = replace(className, classFullName, packageName);

		for (int i = 0; i < ret.length; i++) {
			System.out.println(ret[i]);
		}
	}
	
	public static String[] replace(String className, String classFullName, String packageName) {
		String[] ret = new String[data.length];

		// The attribute name, e.g. "foo" for "Foo", is the same on every pass; an empty className,
		// as from the argument "a.b.", throws StringIndexOutOfBoundsException on the first pass,
		// while an empty template gives an empty array.
		for (int i = 0; i < data.length; i++) {
			String line = data[i];
			
			// variable name: class name with a lower-case first letter
			String attribute = className.substring(0, 1).toLowerCase()
				+ className.substring(1);
			line = line.replace("<@Attribute>", attribute);
			line = line.replace("<@ClassName>", className);
			line = line.replace("<@ClassFullName>", classFullName);
			line = line.replace("<@Package>", packageName);
			ret[i] = line;
		}

		return ret;
	}
}
