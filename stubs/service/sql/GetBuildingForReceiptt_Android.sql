-- Buildings of scheme SchemeId (building spinner of ReceiptSummary).
SELECT BldgId, BldgNo FROM Building WHERE CAST(SchemeId AS VARCHAR) = :SchemeId ORDER BY BldgNo;
