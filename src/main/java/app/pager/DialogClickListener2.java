/*
 * Handles a dialog button click for a ResultsPresenter by calling Features.launch with the
 * presenter's context and the code 11001, passing 4 when Features.isSupported() is true and 0
 * otherwise.
 */
package app.pager;

import android.content.DialogInterface;
import android.util.Log;

import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;
import app.sync.task.Features;

 class DialogClickListener2 implements DialogInterface.OnClickListener { final ResultsPresenter presenter;
  DialogClickListener2(ResultsPresenter presenter)
  {
   this.presenter=presenter;
  }

  @Override
 public void onClick(DialogInterface dialog, int which) {
   if( lI1l1lIlIl.Il1I11IIlI(2869))
   {
    Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
   }
   else {
    // Neither the dialog nor the which argument is read, so any button that reaches this branch
    // starts the same launch.
    Features.launch(presenter.getContext(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), (Features.isSupported() ? 4 : 0), 11001);
   }
 }
}
