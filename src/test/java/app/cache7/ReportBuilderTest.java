package app.cache7;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReportBuilderTest {
    @Test
    public void eachSetterFillsItsOwnField() throws Exception {
        CrashInfo info = new ReportBuilder()
                .setMessage("leak found")
                .setFilePath("/dumps")
                .setFileName("a.hprof")
                .build();

        assertEquals("leak found", info.message);
        assertEquals("/dumps", info.filePath);
        assertEquals("a.hprof", info.fileName);
    }
}
