package app.assets;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's content files from its assets.
 */
public final class AssetDataSource {
    private final AssetManager assets;

    public AssetDataSource(AssetManager assets) {
        this.assets = assets;
    }

    /** The lines of the UTF-8 text asset at path. */
    public List<String> readLines(String path) throws IOException {
        List<String> lines = new ArrayList<>();
        // try-with-resources closes the stream even when a read throws. A missing asset makes open
        // throw IOException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.assets.open(path), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips the line terminators, and an empty file gives an empty list.
            while ((line = reader.readLine()) != null)
                lines.add(line);
        }
        return lines;
    }
}
