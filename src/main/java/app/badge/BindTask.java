package app.badge;

import app.theme.preview.TimestampObservable;

class BindTask implements Runnable
{
    final ComponentHolder target;

    BindTask(ComponentHolder targ)
    {
        target = targ;
    }

    @Override
    public void run()
    {
        target.putEntry(target.key, new ItemCounter(target, TimestampObservable.getInstance().getState()));
    }
}
