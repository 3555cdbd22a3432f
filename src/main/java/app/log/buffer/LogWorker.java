/*
 * Drains LogBuffer's queue into its five-slot array, calling flush and resetting the count each
 * time the array fills. The thread runs until an exception ends the loop, such as the interrupt
 * sent by LogBuffer.stop.
 */
package app.log.buffer;

/**
 * 日志缓存线程
 */
public class LogWorker extends Thread {

    final LogBuffer buffer;

    public LogWorker(LogBuffer logBuffer) {
        buffer = logBuffer;
    }

    @Override
    public void run() {
        super.run();
        try {
            while (true) {
                LogEntry entry = buffer.queue.dequeue();   // 取队头，没有会阻塞
                if(entry!=null){
                    buffer.buffer[buffer.count++]=entry;
                    if (buffer.count == 5) {
                        buffer.flush(buffer.buffer, 5);
                        buffer.count = 0;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
