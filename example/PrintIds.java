/**
 * A caller of the library: reads a few resource ids from the base and the
 * skinned R classes and prints them in hex, as aapt writes them.
 */
public class PrintIds {

	public static void main(String[] args) {
		// The base and skinned calls pass the same three resource names, so their printed lines
		// compare field by field.
		print("base", com.rentatix.rentatix.R.string.rentatix_app_name,
				com.rentatix.rentatix.R.layout.rentatix_alertdialog,
				com.rentatix.rentatix.R.drawable.rentatix_addhappen);
		print("skinned", com.rentatix.skinned.miller_lite_mx.R.string.rentatix_app_name,
				com.rentatix.skinned.miller_lite_mx.R.layout.rentatix_alertdialog,
				com.rentatix.skinned.miller_lite_mx.R.drawable.rentatix_addhappen);
	}

	private static void print(String build, int appName, int alertDialog, int addHappen) {
		// %08x zero-pads to eight hex digits, so package and type bytes line up across both lines.
		System.out.printf("%s: string/rentatix_app_name=0x%08x layout/rentatix_alertdialog=0x%08x"
				+ " drawable/rentatix_addhappen=0x%08x%n", build, appName, alertDialog, addHappen);
	}
}
