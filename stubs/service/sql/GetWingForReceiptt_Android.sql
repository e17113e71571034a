-- Wings of building BldgId of scheme SchemeId (wing spinner of ReceiptSummary).
SELECT w.WingId, w.WingNo, w.SchemeId, w.NoOfFloors, b.BldgNo FROM Wing w JOIN Building b ON b.BldgId = w.BldgId
WHERE CAST(w.BldgId AS VARCHAR) = :BldgId AND CAST(w.SchemeId AS VARCHAR) = :SchemeId ORDER BY w.WingNo;
