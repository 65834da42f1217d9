package com.ur.polyscope.version.internal;

import com.ur.polyscope.version.Version;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the version metadata, a Notation3 file at the path of the property polyscope.version.file.
 */
public class N3FileReader {

    // The quoted literal of the statement whose predicate is marketingVersion.
    private static final Pattern MARKETING_VERSION =
            Pattern.compile("marketingVersion>?\\s+\"(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)\"");

    public Version getMarketingVersion() {
        Path file = Path.of(System.getProperty("polyscope.version.file", "version.n3"));
        Matcher matcher;
        try {
            matcher = MARKETING_VERSION.matcher(Files.readString(file));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the version file " + file, e);
        }
        if (!matcher.find()) {
            throw new IllegalStateException("No marketingVersion in the version file " + file);
        }
        return new Version(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)));
    }
}
