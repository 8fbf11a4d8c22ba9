/*
 * Build tool run by build/aar.sh: rewrites an AAR that was built against the old Android support
 * library (android.support.*) to the AndroidX names, with the served Jetifier, so that its classes
 * link against the AndroidX AARs of the build. Usage: java -cp <class path> build/Jetify.java in.aar out.aar
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
